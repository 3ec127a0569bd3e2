import BreezyGUI.GBFrame;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;

import javax.swing.JOptionPane;

public class myPlanetWeight extends GBFrame
{

    private int mercuryX, mercuryY;
    private int venusX, venusY;
    private int earthX, earthY;
    private int marsX, marsY;
    private int jupiterX, jupiterY;
    private int saturnX, saturnY;
    private int uranusX, uranusY;
    private int neptuneX, neptuneY;
    private int plutoX, plutoY;
    private String planet;
    double earthWeight;
    int iteration;

    public myPlanetWeight()
    {
	setTitle ("What is Your Weight on Another Planet?");
	iteration = 0;
    }

    /**
     * Scales the Earth weight by a fixed ratio per planet, e.g. 150 pounds on Jupiter gives 150 *
     * 2.65 = 397.5; an unrecognised name yields 0.0.
     */
    public double calculateWeight()
    {
	double galacticWeight;
	// planet is only ever assigned string literals, so == matches here because equal literals
	// share one interned object; setting it from built or parsed text would fall through to 0.0.
	if (planet == "Earth")
	    galacticWeight = earthWeight;
	else if (planet == "Jupiter")
	    galacticWeight = earthWeight * 2.65;
	else if (planet == "Mars")
	    galacticWeight = earthWeight * .39;
	else if (planet == "Mercury")
	    galacticWeight = earthWeight * .38;
	else if (planet == "Neptune")
	    galacticWeight = earthWeight * 1.23;
	else if (planet == "Pluto")
	    galacticWeight = earthWeight * .05;
	else if (planet == "Saturn")
	    galacticWeight = earthWeight * 1.17;
	else if (planet == "Uranus")
	    galacticWeight = earthWeight * 1.05;
	else if (planet == "Venus")
	    galacticWeight = earthWeight * .78;
	else
	    galacticWeight = 0.0;
	return galacticWeight;
    } // end calculateWeight

    public void control()
    {
	// A click that hit no label shows no dialog.
	if (planet != "no planet")
	    {
		double galacticWeight = calculateWeight();
		String message = "On Earth you weigh " + earthWeight + " pounds.\n";
		message = message + "On " + planet + " you would weigh \n";
		message = message + galacticWeight + " pounds.";
		JOptionPane.showMessageDialog(null,message);
	    }
    } // end control

    /**
     * The hit box runs from 30 px left of a label's start to 120 px right of it, and within 30 px
     * above or below its baseline, so it covers the text drawn rightward from planetX. Boxes
     * overlap (Mercury is at x 56, Venus at 62, 50 px apart in y), and the first match in this
     * order wins.
     */
    public void mouseClicked (int x, int y)
    {
	final int offset = 30;
	int leftX = x - offset * 4;
	int rightX = x + offset;
	int topY = y - offset;
	int bottomY = y + offset;
	if ((mercuryX > leftX) && (mercuryX < rightX) && (mercuryY > topY) && (mercuryY < bottomY))
	    planet = "Mercury";
	else if ((venusX > leftX) && (venusX < rightX) && (venusY > topY) && (venusY < bottomY))
	    planet = "Venus";
	else if ((earthX > leftX) && (earthX < rightX) && (earthY > topY) && (earthY < bottomY))
	    planet = "Earth";
	else if ((marsX > leftX) && (marsX < rightX) && (marsY > topY) && (marsY < bottomY))
	    planet = "Mars";
	else if ((jupiterX > leftX) && (jupiterX < rightX) && (jupiterY > topY) && (jupiterY < bottomY))
	    planet = "Jupiter";
	else if ((saturnX > leftX) && (saturnX < rightX) && (saturnY > topY) && (saturnY < bottomY))
	    planet = "Saturn";
	else if ((uranusX > leftX) && (uranusX < rightX) && (uranusY > topY) && (uranusY < bottomY))
	    planet = "Uranus";
	else if ((neptuneX > leftX) && (neptuneX < rightX) && (neptuneY > topY) && (neptuneY < bottomY))
	    planet = "Neptune";
	else if ((plutoX > leftX) && (plutoX < rightX) && (plutoY > topY) && (plutoY < bottomY))
	    planet = "Pluto";
	else
	    planet = "no planet";
	control();
    } // end mouseClicked

    /**
     * Turns a centre and radius into fillOval's bounding box, e.g. centre (67, 355) with radius 5
     * gives box (62, 350, 10, 10).
     */
    public void fillCircle(int centerX, int centerY, int radius, Graphics g)
    {
	g.fillOval(centerX - radius, centerY - radius, 2*radius, 2*radius);
    }      

    public void drawPlanets(Graphics g)
    // draws the Sun and the planets, spaced by their distance from the Sun
    {
	// *** change these values if you would like to focus attention on smaller or larger planets ***
	double sunsize = 110.0;
	double mercurysize = 0.4;
	double venussize = 1.0;
	double earthsize = 1.0;
	double marssize = 0.5;
	double jupitersize = 11.3;
	double saturnsize = 9.4;
	double uranussize = 4.1;
	double neptunesize = 3.9;
	double plutosize = 0.2;

	double sundist = 0.0;
	double mercurydist = 3.2;
	double venusdist = 6.0;
	double earthdist = 8.3;
	double marsdist = 12.7;
	double jupiterdist = 43.0;
	double saturndist = 78.0;
	double uranusdist = 162.0;
	double neptunedist = 252.0;
	double plutodist = 330.0;
	double totaldist = 390.0;
	double w = 800;

	// *** you can change the values of the following parameters to change the spacing, size, and location of the planets ***
	int xoffset = 50;
	int yoffset = 15;
	int y = 300;
	double mult = 5.0;

	g.setColor(Color.red);
	Font myFont = new Font("TimesNewRoman",Font.PLAIN,20);    
	g.setColor(Color.red);
	g.setFont(myFont);
	g.drawString("Click on the NAME of a planet",100,75);
	// change color to yellow for Sun
	g.setColor(Color.yellow);
	Font myFont2 = new Font("TimesNewRoman",Font.PLAIN,12);    
	g.setFont(myFont2);

	int dist = (int) (sundist/totaldist*w);
	// The radius is 110 * 5 = 550, so a disk centred at x = -500 shows only its right edge,
	// reaching x = 50.
	fillCircle(-500,y,(int) (sunsize*mult),g);
	// change color to black for planets
	g.setColor(Color.black);

	mercuryX = (int) (mercurydist/totaldist*w);
	mercuryX += xoffset;
	mercuryY = 270;
	fillCircle(mercuryX, mercuryY-yoffset, (int)(mercurysize*mult),g);
	g.drawString("Mercury", mercuryX, mercuryY);

	venusX = (int) (venusdist/totaldist*w);
	venusX += xoffset;
	venusY = 320;
	fillCircle(venusX, venusY-yoffset, (int)(venussize*mult),g);
	g.drawString("Venus",venusX, venusY);

	earthX = (int) (earthdist/totaldist*w);
	earthX += xoffset;
	earthY = 370;
	fillCircle(earthX, earthY-yoffset, (int)(earthsize*mult),g);
	g.drawString("Earth",earthX, earthY);

	marsX = (int) (marsdist/totaldist*w);
	marsX += xoffset;
	marsY = 420;
	fillCircle(marsX, marsY-yoffset, (int)(marssize*mult),g);
	g.drawString("Mars",marsX, marsY);

	jupiterX = (int) (jupiterdist/totaldist*w);
	jupiterX += xoffset;
	jupiterY = 220;
	// Jupiter's radius is 56 px, so its disk is raised 67 px to sit clear above its label.
	fillCircle(jupiterX, (int)(jupiterY-4.5*yoffset), (int)(jupitersize*mult),g);
	g.drawString("Jupiter",jupiterX, jupiterY);

	saturnX = (int) (saturndist/totaldist*w);
	saturnX += xoffset;
	saturnY = 460;
	fillCircle(saturnX, saturnY-4*yoffset, (int)(saturnsize*mult),g);
	g.drawString("Saturn",saturnX, saturnY);

	uranusX = (int) (uranusdist/totaldist*w);
	uranusX += xoffset;
	uranusY = 330;
	fillCircle(uranusX, uranusY-2*yoffset, (int)(uranussize*mult),g);
	g.drawString("Uranus",uranusX, uranusY);

	neptuneX = (int) (neptunedist/totaldist*w);
	neptuneX = neptuneX + xoffset;
	neptuneY = 330;
	fillCircle(neptuneX, neptuneY-2*yoffset, (int) (neptunesize*mult),g);
	g.drawString("Neptune",neptuneX, neptuneY);

	plutoX = (int) (plutodist/totaldist*w);
	plutoX += xoffset;
	plutoY = 320;
	// Doubled so Pluto is drawn 2 px wide in radius rather than 1.
	fillCircle(plutoX, plutoY-yoffset, (int)(plutosize*mult*2.0),g);
	g.drawString("Pluto",plutoX, plutoY);

    } // end drawPlanets

    public void paint(Graphics g)
    {
	// Counts paints so the weight prompt appears only on the first one; later repaints just
	// redraw, which also refreshes the label coordinates used for clicks.
	iteration++;
	if (iteration == 1)
	    getEarthWeight();
	drawPlanets(g);
    } // end paint
    
    public void getEarthWeight() // get weight on Earth from the user
    {
	String input = JOptionPane.showInputDialog("What is your weight (in pounds)?");
	// Throws NumberFormatException on non-numeric text and NullPointerException if the dialog is
	// cancelled.
	earthWeight = Double.parseDouble(input);
    }
    
    public void getPlanet() // ask the user to choose a planet by number
    {
	String input = JOptionPane.showInputDialog("Choose a planet: 1) Mercury, 2) Venus, 3) Mars, 4) Jupiter, 5) Saturn, 6) Uranus, 7) Neptune, 8) Pluto");
	int number = Integer.parseInt(input);
	String[] planets = {"Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto"};
	planet = planets[number - 1];
    }
    
    public static void main (String[] args)
    {
	Frame frm = new myPlanetWeight();
	frm.setSize(800,600);
	frm.setVisible(true);
    } // end main
    
} // end class myPlanetWeight
