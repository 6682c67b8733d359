/*
 * Test helper: a component that logs the events it gets, and show, which writes a show file with
 * DataOutputStream from Integer, String, Double, Boolean and byte[] values and loads it.
 */
import java.awt.Event;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public class recorder extends bob {
	static Vector got = new Vector();

	public void he(Event evt) {
		got.addElement(evt);
	}

	static Event ev(int i) {
		return (Event)got.elementAt(i);
	}

	static double num(int i) {
		return ((bob10)ev(i).arg).value;
	}

	/**
	 * The events got so far as "id:value" separated by spaces, then clears them.
	 */
	static String log() {
		String s = "";
		for (int i=0;i<got.size();i++) {
			Object a = ev(i).arg;
			s+=(i>0?" ":"")+ev(i).id+":"+(a instanceof bob11?""+((bob11)a).value:a instanceof bob10?""+num(i):
				a instanceof bob13?((bob13)a).x+","+((bob13)a).y:"-");
		}
		got.clear();
		return s;
	}

	static bob0 show(Object... v) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		for (Object x : v) {
			if (x instanceof Integer) out.writeInt((Integer)x);
			else if (x instanceof String) out.writeUTF((String)x);
			else if (x instanceof Double) out.writeDouble((Double)x);
			else if (x instanceof Boolean) out.writeBoolean((Boolean)x);
			else out.write((byte[])x);
		}
		got.clear();
		bob0 e = new bob0();
		e.ld(new DataInputStream(new ByteArrayInputStream(b.toByteArray())));
		return e;
	}

	static void send(bob b,int id,Object arg) {
		b.he(new Event(b,id,arg));
	}

	// A component at index 0 of class name with data d, each output port 1 to 6 wired to a
	// recorder at index 1 with the port as the event id, then its own rd data.
	static bob wired(String name,Object d[],Object... rd) throws Exception {
		Object head[] = {1,1,2,name,0,0,0,0};
		Object wires[] = {6,1,1,1,2,1,2,3,1,3,4,1,4,5,1,5,6,1,6,0};
		Object tail[] = {"recorder",0,0,0,0,0,0,0};
		Object v[] = new Object[head.length+d.length+wires.length+rd.length+tail.length];
		int n = 0;
		for (Object[] part : new Object[][] {head,d,wires,rd,tail})
			for (Object x : part) v[n++] = x;
		return show(v).c[0];
	}
}
