/*
 * Evaluates one math function per event id and emits the result through ce. Ids 1 to 3 give
 * constants or a random number, and 100 to 114 apply a unary function to the argument. Ids 200 to
 * 206 combine the argument with the operand stored in gd(0), and 301 to 305 compare the two,
 * emitting a bob11 on 2 instead of a bob10 on 1.
 */
import java.awt.Event;

public class bob97 extends bob {
	public void he(Event evt) {
		double result = 0;
		boolean boo = false;
		// Only ids from 100 up read the argument; below that, n is 0.
		double n = (evt.id>=100?((bob10)evt.arg).value:0);
		// This cast runs on every event, so gd(0) must always hold a bob10.
		double value = ((bob10)gd(0)).value;

		switch (evt.id) {
			case 1:
				result = Math.E;
				break;
			case 2:
				result = Math.PI;
				break;
			case 3:
				result = Math.random();
				break;
			case 50:
				// Stores a new operand and also emits it.
				result = ((bob10)gd(0)).value = ((bob10)evt.arg).value;
				break;
			case 100:
				result = Math.abs(n);
				break;
			case 101:
				// Trig inputs and outputs use degrees: the factors are 180/π and π/180.
				result = 57.29577951308232*Math.acos(n);
				break;
			case 102:
				result = 57.29577951308232*Math.asin(n);
				break;
			case 103:
				result = 57.29577951308232*Math.atan(n);
				break;
			case 104:
				result = Math.ceil(n);
				break;
			case 105:
				result = Math.cos(n*0.017453292519943295);
				break;
			case 106:
				result = Math.exp(n);
				break;
			case 107:
				result = Math.floor(n);
				break;
			case 108:
				result = 1/n;
				break;
			case 109:
				result = Math.log(n);
				break;
			case 110:
				result = -n;
				break;
			case 111:
				result = Math.round(n);
				break;
			case 112:
				result = Math.sin(n*0.017453292519943295);
				break;
			case 113:
				result = Math.sqrt(n);
				break;
			case 114:
				result = Math.tan(n*0.017453292519943295);
				break;
			case 200:
				result = Math.max(n,value);
				break;
			case 201:
				result = Math.min(n,value);
				break;
			case 202:
				result = Math.pow(n,value);
				break;
			case 203:
				result = n+value;
				break;
			case 204:
				// The argument is the left operand: an argument of 10 with a stored 3 gives 7.
				result = n-value;
				break;
			case 205:
				result = n*value;
				break;
			case 206:
				result = n/value;
				break;
			case 301:
				boo = n<value;
				break;
			case 302:
				boo = n>value;
				break;
			case 303:
				boo = n<=value;
				break;
			case 304:
				boo = n>=value;
				break;
			case 305:
				boo = n==value;
				break;
		}
		// Ids not in the switch still emit 0 on 1, or false on 2 when above 300.
		if (evt.id>300) ce(new bob11(boo),2);
		else ce(new bob10(result),1);
	}
}
