/*
 * The engine: ld reads a show file into components, runs their i and fires list 1, and each f
 * updates ft and fires list 0. px is the screen of w by h pixels that gp, gw and gh return.
 */
import java.awt.Event;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.util.Vector;

public class bob0 {
// system fields
	public double ft;
	int px[],w,h;
	bob c[];
	Vector l[] = {new Vector(),new Vector()};
	long st,ps;

	static bob nw(String name) throws Exception {
		return (bob)Class.forName(name).getDeclaredConstructor().newInstance();
	}

	public void ld(DataInputStream in) throws Exception {
		bob.m = this;
		w = in.readInt();
		h = in.readInt();
		px = new int[w*h];
		c = new bob[in.readInt()];
		for (int i=0;i<c.length;i++) {
			bob b = c[i] = nw(in.readUTF());
			b.tr = new Rectangle(in.readInt(),in.readInt(),in.readInt(),in.readInt());
			for (int j=in.readInt();j>0;j--) {
				bob q = nw(in.readUTF());
				q.rd(in);
				b.d.addElement(q);
			}
			for (int j=in.readInt();j>0;j--)
				b.o.addElement(new int[] {in.readInt(),in.readInt(),in.readInt()});
			for (int j=in.readInt();j>0;j--)
				b.sl(in.readInt(),in.readInt());
			b.rd(in);
		}
		for (int i=0;i<c.length;i++)
			c[i].i();
		st = System.currentTimeMillis();
		fl(1);
	}

	/**
	 * Fires a copy of list n, so components may subscribe or unsubscribe while it runs.
	 */
	public void fl(int n) {
		Vector v = (Vector)l[n].clone();
		for (int i=0;i<v.size();i++) {
			Event e = (Event)v.elementAt(i);
			((bob)e.target).he(new Event(e.target,e.id,null));
		}
	}

	public void f() {
		ft = ((ps!=0?ps:System.currentTimeMillis())-st)/1000.0;
		fl(0);
	}

	/**
	 * true stops the clock, false lets it run again with the paused time left out of ft.
	 */
	public void p(boolean b) {
		long t = System.currentTimeMillis();
		if (b) {
			if (ps==0) ps = t;
		} else if (ps!=0) {
			st+=t-ps;
			ps = 0;
		}
	}
}
