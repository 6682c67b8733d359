/*
 * Builds small shows through recorder.show and checks how bob0 and bob handle them: where loaded
 * data lands, wire routing by port in ce, sl and el, moves by 6001 and 6002, firing a list that
 * shrinks while it runs, and the paused clock.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.awt.Rectangle;
import org.junit.Test;

public class EngineTest {
	@Test
	public void loadsComponentsDataWiresSubscriptionsAndSettings() throws Exception {
		// Each component is: class name, tr, data objects, wires (port, target, id), subscriptions
		// (list, id), then its own rd fields. Here c[0] wires port 1 to c[1] id 3.
		bob0 e = recorder.show(8,6,3,
			"bob15",1,2,3,4,2,"bob10",2.5,"bob13",5,6,1,1,1,3,0,"a.png",true,false,
			"recorder",0,0,0,0,0,0,2,1,11,0,10,
			"recorder",0,0,0,0,0,0,1,0,12);
		assertEquals(48,e.px.length);
		bob15 b = (bob15)e.c[0];
		assertEquals(new Rectangle(1,2,3,4),b.tr);
		assertEquals(2.5,((bob10)b.gd(0)).value,0);
		assertEquals(6,((bob13)b.gd(1)).y);
		assertEquals("a.png",b.imageName);
		assertTrue(b.fitSize&&!b.drawAtStartup);
		// List 1 fired once at load, then each frame fires list 0 in subscription order.
		assertEquals("11:-",recorder.log());
		e.fl(0);
		assertEquals("10:- 12:-",recorder.log());
		b.ce(new bob10(1),1);
		assertSame(e.c[1],recorder.ev(0).target);
		assertEquals(3,recorder.ev(0).id);
	}

	@Test
	public void ceFollowsEveryWireOfThatPortOnly() throws Exception {
		// The wires are port 1 to c[1] id 7, port 2 to c[1] id 8, and port 1 to c[2] id 9, so port
		// 1 reaches 7 then 9 and skips 8.
		bob0 e = recorder.show(1,1,3,
			"bob",0,0,0,0,0,3,1,1,7,2,1,8,1,2,9,0,
			"recorder",0,0,0,0,0,0,0,
			"recorder",0,0,0,0,0,0,0);
		e.c[0].ce(null,1);
		assertSame(e.c[2],recorder.ev(1).target);
		assertEquals("7:- 9:-",recorder.log());
	}

	@Test
	public void slElAndMoves() throws Exception {
		bob0 e = recorder.show(1,1,1,"bob",0,0,0,0,0,0,0);
		bob b = e.c[0];
		b.sl(0,5);
		b.sl(0,6);
		// Removing an id never added leaves the list as it is.
		b.el(0,7);
		b.el(0,5);
		assertEquals(1,e.l[0].size());
		assertEquals(6,((Event)e.l[0].elementAt(0)).id);
		b.he(new Event(b,6001,new bob13(3,4)));
		b.he(new Event(b,6002,new bob13(1,-1)));
		// 3,4 plus 1,-1 gives 4,3; the size stays the 0 by 0 read from the show.
		assertEquals(new Rectangle(4,3,0,0),b.tr);
	}

	@Test
	public void unsubscribingWhileFiringKeepsTheRest() throws Exception {
		bob0 e = recorder.show(1,1,2,
			"bob50",0,0,0,0,0,0,1,0,10,1.0,0.0,1.0,
			"recorder",0,0,0,0,0,0,1,0,10);
		e.ft = 5;
		// The list drops from two entries to one during this firing, yet the recorder after bob50
		// still gets id 10, since fl walks a clone.
		e.fl(0);
		assertEquals(1,e.l[0].size());
		assertEquals("10:-",recorder.log());
	}

	@Test
	public void pausedTimeIsLeftOut() throws Exception {
		bob0 e = recorder.show(1,1,0);
		e.p(true);
		e.f();
		double t = e.ft;
		Thread.sleep(200);
		e.f();
		assertEquals(t,e.ft,0);
		e.p(false);
		e.f();
		// p(false) moves st forward by the 200 ms paused, so ft rises by far less.
		assertTrue(e.ft<t+0.1);
	}
}
