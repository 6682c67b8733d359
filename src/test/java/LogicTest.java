/*
 * Drives bob11 and bob97 through recorder.wired, where output ports 1 to 6 reach a recorder with
 * the port as event id. Each check reads the logged ports and values after one input.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogicTest {
	@Test
	public void bob11SetEmitsChangeValueAndBranch() throws Exception {
		bob b = recorder.wired("bob11",new Object[] {0},false);
		recorder.send(b,1,new bob11(true));
		// Setting the same value again leaves out port 3, which the first set sent.
		assertEquals("3:true 2:true 5:true",recorder.log());
		recorder.send(b,1,new bob11(true));
		assertEquals("2:true 5:true",recorder.log());
		recorder.send(b,2,null);
		assertEquals("1:true 5:true",recorder.log());
		// Not a bob11: counts as false.
		recorder.send(b,1,new bob10(1));
		assertEquals("3:false 2:false 6:false",recorder.log());
	}

	@Test
	public void bob11OperatorsEmitWithoutStoring() throws Exception {
		// rd true stores true; the last assert shows that inputs 3 to 6 report results without
		// changing it.
		bob b = recorder.wired("bob11",new Object[] {0},true);
		recorder.send(b,3,null);
		assertEquals("4:false 6:false",recorder.log());
		recorder.send(b,4,new bob11(true));
		assertEquals("4:true 5:true",recorder.log());
		recorder.send(b,4,"x");
		assertEquals("4:false 6:false",recorder.log());
		recorder.send(b,5,null);
		assertEquals("4:true 5:true",recorder.log());
		recorder.send(b,6,new bob11(true));
		assertEquals("4:false 6:false",recorder.log());
		assertEquals(true,((bob11)b).value);
	}

	@Test
	public void bob97Functions() throws Exception {
		bob b = recorder.wired("bob97",new Object[] {1,"bob10",3.0});
		recorder.send(b,2,null);
		recorder.send(b,112,new bob10(30));
		recorder.send(b,204,new bob10(10));
		recorder.send(b,50,new bob10(4));
		recorder.send(b,205,new bob10(2.5));
		recorder.send(b,302,new bob10(5));
		recorder.send(b,301,new bob10(5));
		// Expected numbers are matched as the text String concatenation gives, so a result off in
		// the last bit fails.
		assertEquals("1:"+Math.PI+" 1:0.49999999999999994 1:7.0 1:4.0 1:10.0 2:true 2:false",recorder.log());
	}
}
