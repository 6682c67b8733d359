/*
 * A number passed between components and kept as a data object.
 */
import java.io.DataInputStream;

public class bob10 extends bob {
// user fields
	public double value;

	public bob10(double v) {
		value = v;
	}

	public bob10() {
	}

	public void rd(DataInputStream in) {
		try {
			value = in.readDouble();
		} catch (Exception e) {
		}
	}
}
