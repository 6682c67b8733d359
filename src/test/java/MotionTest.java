/*
 * Sets bob.m.ft by hand and fires list 0 directly, so each frame's logged values are fixed and no
 * real clock runs.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MotionTest {
	@Test
	public void bob50RunsToItsEndAndStops() throws Exception {
		// At ft 1 port 1 shows 5.0 and port 2 shows 0 to 4; at ft 3 port 1 stops at 10.0 and list
		// 0 ends empty.
		bob b = recorder.wired("bob50",new Object[] {0},2.0,0.0,10.0);
		bob.m.ft = 0;
		recorder.send(b,1,null);
		assertEquals("1:0.0",recorder.log());
		bob.m.ft = 1;
		bob.m.fl(0);
		assertEquals("1:5.0 2:0.0 2:1.0 2:2.0 2:3.0 2:4.0",recorder.log());
		bob.m.ft = 3;
		bob.m.fl(0);
		assertEquals("1:10.0 2:5.0 2:6.0 2:7.0 2:8.0 2:9.0 2:10.0",recorder.log());
		assertEquals(0,bob.m.l[0].size());
	}

	@Test
	public void bob50LoopWrapsAndStops() throws Exception {
		bob b = recorder.wired("bob50",new Object[] {0},2.0,0.0,10.0);
		bob.m.ft = 0;
		recorder.send(b,2,null);
		bob.m.ft = 1.5;
		bob.m.fl(0);
		recorder.log();
		bob.m.ft = 2.5;
		bob.m.fl(0);
		// After the wrap at ft 2.5, port 1 restarts at 2.5 and the subscription stays until input
		// 3 removes it.
		assertEquals("1:10.0 2:8.0 2:9.0 2:10.0 1:2.5 2:0.0 2:1.0 2:2.0",recorder.log());
		assertEquals(1,bob.m.l[0].size());
		recorder.send(b,3,null);
		assertEquals(0,bob.m.l[0].size());
	}

	@Test
	public void bob50Setters() throws Exception {
		bob b = recorder.wired("bob50",new Object[] {0},2.0,0.0,10.0);
		recorder.send(b,4,new bob10(10));
		recorder.send(b,5,new bob10(12));
		recorder.send(b,6,new bob10(1));
		bob.m.ft = 0;
		recorder.send(b,1,null);
		bob.m.ft = 0.5;
		bob.m.fl(0);
		assertEquals("1:10.0 1:11.0 2:10.0",recorder.log());
	}

	@Test
	public void bob51SeeksAlongStraightSegment() throws Exception {
		bob b = recorder.wired("bob51",new Object[] {0},1,0,7,20,7,40,7,60,7);
		recorder.send(b,1,new bob10(0));
		recorder.send(b,1,new bob10(50));
		recorder.send(b,1,new bob10(100));
		// Port 2 carries the change from the previous position: 0 first, then 30 minus 0, then 60
		// minus 30, since input 100 yields 60,7.
		assertEquals("1:0,7 2:0,0 1:30,7 2:30,0 1:60,7 2:30,0",recorder.log());
	}
}
