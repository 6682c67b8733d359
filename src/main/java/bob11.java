/*
 * Holds one boolean and turns events into boolean outputs through ce. Ids 1 and 2 set or report
 * the stored value, while ids 3 to 6 combine the incoming value with it and emit the result
 * without storing it.
 */
import java.awt.Event;
import java.io.DataInputStream;

public class bob11 extends bob {
// user fields
	public boolean value;

	public bob11(boolean bool) {
		value = bool;
	}

	public bob11() {
	}

	public void rd(DataInputStream in) {
		try {
			value = in.readBoolean();
		} catch (Exception e) {
		}
	}

	public void he(Event evt) {
		// An argument that is not a bob11 counts as false.
		boolean n = ((evt.arg instanceof bob11)?((bob11)evt.arg).value:false);
		switch (evt.id) {
			case 1:
				if (n!=value)
					ce(this,3);
				value = n;
				ce(this,2);
				if (value)
					ce(this,5);
				else	ce(this,6);
				return;
			case 2:
				ce(this,1);
				if (value)
					ce(this,5);
				else	ce(this,6);
				return;
			case 3:
				n = !value;
				break;
			case 4:
				n&=value;
				break;
			case 5:
				n|=value;
				break;
			case 6:
				n^=value;
				break;
			default:
				return;
		}
		ce(new bob11(n),4);
		if (n)
			ce(new bob11(n),5);
		else	ce(new bob11(n),6);
	}
}
