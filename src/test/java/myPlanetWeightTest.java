/*
 * Checks myPlanetWeight through its real Swing windows rather than by calling its logic directly.
 * The program is launched once, its weight prompt is answered with 150, and the frame and prompt
 * text are kept in statics that every test shares. Tests then paint into an image, post mouse
 * clicks, or answer JOptionPane dialogs by finding the showing pane and setting its value on the
 * event thread. Closing the window is tested in a separate JVM, because that path calls
 * System.exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

// Runs the program as main starts it (under Xvfb without a display), answers its dialogs and clicks
// by posting events to the window's event queue.
public class myPlanetWeightTest
{

    /**
     * Found among Frame.getFrames() after main returns; all tests act on this one instance.
     */
    private static myPlanetWeight window;
    private static String prompt;

    @BeforeClass
    public static void start() throws Exception
    {
	window = launch();
	// The result lines in the tests expect "150.0 pounds", so they depend on this answer.
	prompt = (String) answer("150");
    } // end start

    @Test
    public void startOpensTheWindowAndAsksTheWeight()
    {
	assertEquals("What is your weight (in pounds)?", prompt);
	assertEquals("What is Your Weight on Another Planet?", window.getTitle());
	assertEquals(800, window.getWidth());
	assertEquals(600, window.getHeight());
    } // end startOpensTheWindowAndAsksTheWeight

    @Test(timeout = 10000)
    public void paintDrawsSunPlanetsAndHeading() throws Exception
    {
	BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
	Graphics g = image.getGraphics();
	// a later repaint: it would block in a second prompt if it asked again
	window.paint(g);
	g.dispose();
	// Painting must not open a dialog; a modal prompt here would leave paint waiting forever.
	assertNull(showingPane());
	assertEquals(Color.yellow.getRGB(), image.getRGB(20, 300));
	assertEquals(Color.black.getRGB(), image.getRGB(138, 153));
	boolean red = false;
	// Any red pixel in this band passes, so the check does not depend on exact glyph placement.
	for (int x = 100; x < 300; x++)
	    for (int y = 55; y < 80; y++)
		red |= image.getRGB(x, y) == Color.red.getRGB();
	assertTrue(red);
    } // end paintDrawsSunPlanetsAndHeading

    @Test
    public void clickOnANameShowsTheWeightThere() throws Exception
    {
	// 150 × 2.65 = 397.5, the Jupiter factor worked back from the expected text.
	assertEquals("On Earth you weigh 150.0 pounds.\nOn Jupiter you would weigh \n397.5 pounds.",
		     click(145, 216));
	assertEquals("On Earth you weigh 150.0 pounds.\nOn Earth you would weigh \n150.0 pounds.",
		     click(80, 366));
	// The bottom of the window holds no name, so no dialog opens.
	assertNull(click(450, 560));
    } // end clickOnANameShowsTheWeightThere

    @Test
    public void hitBoxCoversTheNameAndNotTheSpaceBeforeIt() throws Exception
    {
	assertTrue(((String) click(616, 322)).contains("On Neptune"));
	assertTrue(((String) click(102, 264)).contains("On Mercury"));
	// Same row as Neptune's name but left of it, so no dialog opens.
	assertNull(click(290, 322));
    } // end hitBoxCoversTheNameAndNotTheSpaceBeforeIt

    @Test
    public void planetChosenByNumberGivesItsWeight() throws Exception
    {
	// getPlanet and control open modal dialogs, so they run on the event thread while this thread
	// answers them.
	EventQueue.invokeLater(() ->
	    {
		window.getPlanet();
		window.control();
	    });
	// Choice 4 must map to Jupiter, as the second dialog shows.
	answer("4");
	assertEquals("On Earth you weigh 150.0 pounds.\nOn Jupiter you would weigh \n397.5 pounds.",
		     answer(null));
    } // end planetChosenByNumberGivesItsWeight

    @Test
    public void closingTheWindowEndsTheProgram() throws Exception
    {
	String java = System.getProperty("java.home") + "/bin/java";
	// A child JVM is needed because the window's closing handler exits whatever JVM it runs in.
	Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
					     "myPlanetWeightTest").inheritIO().start();
	assertTrue(program.waitFor(30, TimeUnit.SECONDS));
	// 0 comes from the closing handler; main's own fallback exits with 1.
	assertEquals(0, program.exitValue());
    } // end closingTheWindowEndsTheProgram

    // Run by closingTheWindowEndsTheProgram in a JVM of its own: starts, answers, closes the window.
    public static void main(String[] args) throws Exception
    {
	myPlanetWeight frame = launch();
	answer("150");
	Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
	// Gives the close event time to end the JVM; reaching the next line means it did not.
	Thread.sleep(10000);
	System.exit(1);
    } // end main

    private static myPlanetWeight launch() throws Exception
    {
	// main returns with the frame showing; any prompt it then raises is left for answer to handle.
	myPlanetWeight.main(new String[0]);
	return launched();
    } // end launch

    private static myPlanetWeight launched()
    {
	for (Frame frame : Frame.getFrames())
	    if (frame instanceof myPlanetWeight)
		return (myPlanetWeight) frame;
	return null;
    } // end launched

    // Clicks at (x, y) in the window; returns the message of the dialog that this shows, or null.
    private static Object click(int x, int y) throws Exception
    {
	// Coordinates are relative to the frame, which hands them to mouseClicked(x, y).
	MouseEvent event = new MouseEvent(window, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
					  0, x, y, 1, false, MouseEvent.BUTTON1);
	Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(event);
	// handled after the click, so a dialog that it opens is showing by now
	EventQueue.invokeAndWait(() -> { });
	return showingPane() == null ? null : answer(null);
    } // end click

    // Waits up to 10 s for a dialog, answers it with the text given (or just OK), returns its message.
    private static Object answer(String text) throws Exception
    {
	// Polls every 50 ms up to 200 times, about 10 s, for the dialog.
	JOptionPane pane = showingPane();
	for (int wait = 0; pane == null && wait < 200; wait++)
	    {
		Thread.sleep(50);
		pane = showingPane();
	    }
	// The message is read before answering, since setting the value closes the dialog.
	Object message = pane.getMessage();
	JOptionPane answered = pane;
	EventQueue.invokeAndWait(() ->
	    {
		if (text != null)
		    answered.setInputValue(text);
		answered.setValue(JOptionPane.OK_OPTION);
	    });
	// Waits for the dialog to close so the next showingPane call does not find it again.
	for (int wait = 0; showingPane() != null && wait < 200; wait++)
	    Thread.sleep(50);
	return message;
    } // end answer

    private static JOptionPane showingPane()
    {
	// Matches the first showing JDialog whose content pane starts with a JOptionPane.
	for (Window w : Window.getWindows())
	    if (w instanceof JDialog && w.isShowing()
		&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
		return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
	return null;
    } // end showingPane

} // end class myPlanetWeightTest
