/*
 * Base class of every component and data object. It holds the place tr, the rotation r and a data
 * object's pixels fp of pw by ph, the data objects d (gd) and the output wires o that ce follows,
 * and reaches the engine m for the screen pixels and the lists that sl and el change.
 */
import java.awt.Component;
import java.awt.Event;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.util.Vector;

public class bob {
// system fields
	public Rectangle tr = new Rectangle();
	public double r;
	public int fp[];
	public int pw,ph;
	public static bob0 m;
	public static Component a;
	// Data objects in show-file order, and output wires as int[] {port,target,id}.
	Vector d = new Vector(),o = new Vector();

	public int[] gp() {
		return m.px;
	}

	public int gw() {
		return m.w;
	}

	public int gh() {
		return m.h;
	}

	public bob gd(int i) {
		return (bob)d.elementAt(i);
	}

	public void ce(Object arg,int port) {
		for (int i=0;i<o.size();i++) {
			int w[] = (int[])o.elementAt(i);
			if (w[0]==port) {
				bob t = m.c[w[1]];
				t.he(new Event(t,w[2],arg));
			}
		}
	}

	public void sl(int list,int id) {
		m.l[list].addElement(new Event(this,id,null));
	}

	public void el(int list,int id) {
		for (int i=0;i<m.l[list].size();i++) {
			Event e = (Event)m.l[list].elementAt(i);
			if (e.target==this&&e.id==id) {
				m.l[list].removeElementAt(i);
				return;
			}
		}
	}

	public void he(Event evt) {
		if (evt.id==6000) ap();
		else if (evt.id==6001&&evt.arg instanceof bob13)
			tr.setLocation(((bob13)evt.arg).x,((bob13)evt.arg).y);
		else if (evt.id==6002&&evt.arg instanceof bob13)
			tr.translate(((bob13)evt.arg).x,((bob13)evt.arg).y);
	}

	public void i() {
	}

	public void ap() {
	}

	public void rd(DataInputStream in) {
	}
}
