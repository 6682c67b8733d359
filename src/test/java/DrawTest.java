import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DrawTest {
	// Draws an image of the letters from 'a' on, iw wide and n pixels in all, on a 6 by 4 black
	// screen through list 0; a 'z' has no alpha and is transparent. The screen comes back as
	// letters, '.' for black, rows split by '/'.
	static String draw(String img,int iw,int x,int y,int w,int h,boolean fit,double r) throws Exception {
		bob0 e = recorder.show(6,4,1,"bob15",x,y,w,h,0,0,1,0,6000,"x.png",fit,false);
		bob15 b = (bob15)e.c[0];
		b.sourcePix = new int[img.length()];
		for (int i=0;i<img.length();i++)
			b.sourcePix[i] = (img.charAt(i)=='z'?0:0xff000000)|img.charAt(i);
		b.iw = iw;
		b.ih = img.length()/iw;
		b.screenWidth = 6;
		b.screenHeight = 4;
		b.r = r;
		e.fl(0);
		String s = "";
		for (int i=0;i<e.px.length;i++)
			s+=(i%6==0&&i>0?"/":"")+(e.px[i]==0?'.':(char)(e.px[i]&0xff));
		return s;
	}

	@Test
	public void bob15CopiesClippedSkippingTransparent() throws Exception {
		assertEquals("ab..../c...../....../......",draw("abcz",2,0,0,2,2,false,0));
		assertEquals("....../....../....../.....a",draw("abcz",2,5,3,2,2,false,0));
	}

	@Test
	public void bob15ScalesAndRotates() throws Exception {
		assertEquals("aabb../aabb../....../......",draw("abc",3,0,0,4,2,true,0));
		assertEquals(".ddhl./.ccgk./.bbfj./.aaei.",draw("abcdefghijklmnop",4,1,0,4,4,false,90));
	}

	@Test
	public void bob103BrightensAndDarkensThroughMask() throws Exception {
		bob0 e = recorder.show(4,1,1,"bob103",0,0,3,1,2,"bob14",3,1,new byte[] {-1,-128,0},"bob10",100.0,0,1,0,6000);
		java.util.Arrays.fill(e.px,0x404040);
		e.fl(0);
		assertEquals("ffffff c0c0c0 404040 404040",hex(e.px));
		recorder.send(e.c[0],1,new bob10(0));
		java.util.Arrays.fill(e.px,0xc0c0c0);
		e.fl(0);
		assertEquals("0 404040 c0c0c0 c0c0c0",hex(e.px));
	}

	static String hex(int p[]) {
		String s = "";
		for (int i=0;i<p.length;i++)
			s+=(i>0?" ":"")+Integer.toHexString(p[i]);
		return s;
	}
}
