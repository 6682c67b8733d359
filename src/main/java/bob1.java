/*
 * The applet: init loads the show named by parameter show from the code base, and a thread
 * started in start runs a frame about every 30 ms and shows the screen pixels. main is the
 * standalone start in a Frame.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.DirectColorModel;
import java.awt.image.MemoryImageSource;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Holds the engine, an image that wraps the engine's px array through a MemoryImageSource, and the
 * thread handle t, whose clearing ends run.
 */
public class bob1 extends Applet implements Runnable {
// system fields
	bob0 e;
	MemoryImageSource ms;
	Image im;
	Thread t;

	public void init() {
		bob.a = this;
		e = new bob0();
		try {
			// The show is read from the code base plus the name in parameter show. A failed load
			// is only printed, and init goes on to build the image from whatever w, h and px ld
			// had set.
			DataInputStream in = new DataInputStream(new URL(getCodeBase(),getParameter("show")).openStream());
			e.ld(in);
			in.close();
		} catch (Exception x) {
			x.printStackTrace();
		}
		// The 24-bit model reads each px entry as 0xRRGGBB with no alpha. The source uses px
		// itself with scan width w, so component writes show up after newPixels, and setAnimated
		// lets newPixels resend the frame.
		ms = new MemoryImageSource(e.w,e.h,new DirectColorModel(24,0xff0000,0xff00,0xff),e.px,0,e.w);
		ms.setAnimated(true);
		im = createImage(ms);
	}

	public void start() {
		t = new Thread(this);
		t.start();
	}

	public void stop() {
		// Clearing t makes the check in run fail, so the loop ends after the frame in progress;
		// the thread is not interrupted.
		t = null;
	}

	public void run() {
		// Each pass computes a frame with f, pushes px to the image and repaints, then sleeps 30
		// ms, so frames are 30 ms apart plus the frame's own work.
		while (t==Thread.currentThread()) {
			e.f();
			ms.newPixels();
			repaint();
			try {
				Thread.sleep(30);
			} catch (InterruptedException x) {
			}
		}
	}

	/**
	 * Calling paint directly skips Applet's default clearing of the background before every frame.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		if (im!=null) g.drawImage(im,0,0,this);
	}

	public static void main(String args[]) throws Exception {
		final bob1 b = new bob1();
		// args[0] is the show file; making it absolute lets getParentFile give the folder used as
		// code base.
		b.setStub(new st(new File(args[0]).getAbsoluteFile()));
		b.init();
		Frame f = new Frame("Program");
		// init must run first, because the preferred size comes from the w and h that loading
		// sets.
		b.setPreferredSize(new Dimension(b.e.w,b.e.h));
		f.add(b);
		f.pack();
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent w) {
				b.stop();
				System.exit(0);
			}
		});
		f.setVisible(true);
		b.start();
	}

	/**
	 * The host's part for main: the code base is the show file's folder and parameter show is its
	 * name.
	 */
	static class st implements AppletStub,AppletContext {
		File s;

		st(File s) {
			this.s = s;
		}

		public boolean isActive() {
			return true;
		}

		public URL getDocumentBase() {
			return getCodeBase();
		}

		/**
		 * Returns null when the folder can't be turned into a URL.
		 */
		public URL getCodeBase() {
			try {
				return s.getParentFile().toURI().toURL();
			} catch (Exception x) {
				return null;
			}
		}

		public String getParameter(String name) {
			// Every name but show gives null.
			return name.equals("show")?s.getName():null;
		}

		public AppletContext getAppletContext() {
			return this;
		}

		public void appletResize(int width,int height) {
		}

		public AudioClip getAudioClip(URL url) {
			return null;
		}

		public Image getImage(URL url) {
			return Toolkit.getDefaultToolkit().getImage(url);
		}

		public Applet getApplet(String name) {
			return null;
		}

		public Enumeration getApplets() {
			return null;
		}

		public void showDocument(URL url) {
		}

		public void showDocument(URL url,String target) {
		}

		public void showStatus(String status) {
		}

		public void setStream(String key,InputStream stream) {
		}

		public InputStream getStream(String key) {
			return null;
		}

		public Iterator getStreamKeys() {
			return null;
		}
	}
}
