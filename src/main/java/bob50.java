/*
 * Tweens a number from startValue to endValue over duration. Events 1 and 2 start a run, and event
 * 2 also sets loop. Each event 10 recomputes the fraction from m.ft, and update sends the
 * interpolated value through ce on 1 and every whole number passed on 2.
 */
import java.awt.Event;
import java.io.DataInputStream;

public class bob50 extends bob {
// system fields
	private double duration,startTime,startValue,endValue,lastValue;
	private boolean loop;

	public void rd(DataInputStream in) {
		try {
			duration = in.readDouble();
			startValue = lastValue = in.readDouble();
			endValue = in.readDouble();
		} catch (Exception e) {
		}
	}

	/**
	 * Emits each whole number from v1 toward v2, excluding v2: 2.3 to 5 gives 3 and 4, and 5.7 to
	 * 3 gives 5 and 4.
	 */
	private void emitCrossings(double v1,double v2) {
		if (v1<v2) {
			v1 = Math.ceil(v1);
			while (v1<v2) {
				ce(new bob10(v1),2);
				v1+=1.0;
			}
		} else {
			v1 = Math.floor(v1);
			while (v1>v2) {
				ce(new bob10(v1),2);
				v1-=1.0;
			}
		}
	}

	private void update(double value) {
		if (value>1) {
			if (loop) {
				value%=1;
				// If the wrapped value lies behind the last one in the direction of travel,
				// update(1) first finishes the previous cycle; it cannot recurse again, since 1 is
				// not above 1.
				if ((startValue<endValue)&&(value*(endValue-startValue)+startValue<lastValue)) {
					update(1);
					lastValue = startValue;
				} else if ((startValue>endValue)&&(value*(endValue-startValue)+startValue>lastValue)) {
					update(1);
					lastValue = startValue;
				}
			}
			else {value = 1; el(0,10);}
		}
		double v = value*(endValue-startValue)+startValue;
		ce(new bob10(v),1);
		emitCrossings(lastValue,v);
		if (value==1) ce(new bob10(endValue),2);
		lastValue = v;
	}

	public void he(Event evt) {
		if (evt.id==10)
			update((m.ft-startTime)/duration);
		else	switch (evt.id) {
			case 1:
			case 2:
				loop = (evt.id!=1);
				startTime = m.ft;
				lastValue = startValue;
				update(0);
				el(0,10);
				sl(0,10);
				break;
			case 3:
				el(0,10);
				break;
			case 4:
				startValue = lastValue = ((bob10)evt.arg).value;
				break;
			case 5:
				endValue = ((bob10)evt.arg).value;
				break;
			case 6:
				duration = ((bob10)evt.arg).value;
				break;
		}
	}
}
