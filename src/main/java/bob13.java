/*
 * A point or an offset, such as bob51's position and delta that move tr through 6001 and 6002.
 */
import java.io.DataInputStream;

public class bob13 extends bob {
// user fields
	public int x,y;

	public bob13(int x,int y) {
		this.x = x;
		this.y = y;
	}

	public bob13() {
	}

	public void rd(DataInputStream in) {
		try {
			x = in.readInt();
			y = in.readInt();
		} catch (Exception e) {
		}
	}
}
