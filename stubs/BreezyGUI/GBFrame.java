// Stand-in for the textbook library BreezyGUI, which no package registry serves: only what
// myPlanetWeight uses, written from its callers. A Frame that hands each mouse click to
// mouseClicked(x, y) in its own coordinates and ends the program when it is closed.
package BreezyGUI;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class GBFrame extends Frame
{

    public GBFrame()
    {
	addMouseListener(new MouseAdapter()
	    {
		public void mouseClicked(MouseEvent e)
		{
		    GBFrame.this.mouseClicked(e.getX(), e.getY());
		}
	    });
	addWindowListener(new WindowAdapter()
	    {
		public void windowClosing(WindowEvent e)
		{
		    System.exit(0);
		}
	    });
    } // end GBFrame

    public void mouseClicked(int x, int y)
    {
    } // end mouseClicked

} // end class GBFrame
