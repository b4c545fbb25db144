/*
 * Draws a jug: a filled body, a notched neck, one blue block per unit of current volume, and a
 * black outline. Position, size and volumes are set through setters before draw, which splits the
 * height into vol+2 equal units, vol for the body and two for the neck.
 */
package ca.fenvalin.utm.jugview;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class JugGraph {
    
    private int vol;
    private int cvol=0;//current volume of jug
    private int x;
    private int y;//location of bottom left corner 
    private int width;//width of jug
    private int height;//height of jug
    
    /**jugGraph Constructor*/
    public JugGraph(int x, int y, int volume) {
   	setX(x);
   	setY(y);
   	setVol(volume);
   	setWidth(100);
   	setHeight(200);
    }
    public void draw(Graphics g) {
	float[] rgb = Color.RGBtoHSB(213,101,77,null);
   	Color c = Color.getHSBColor( rgb[0], rgb[1], rgb[2] );
	
   	// Integer division: height 200 and vol 8 give unitH 20, a 160-pixel body and a 40-pixel neck;
   	// a height below vol+2 gives 0.
   	int unitH = height/(2+getVol());
	drawContainer(g,unitH*getVol(),c);
	drawTop(g, y-unitH*getVol(),unitH*2,c);
	drawWater(g, unitH);
	// The outline is drawn last so the water and fills do not cover it.
	drawBorder(g, y,unitH);
    }
	
    public void drawContainer(Graphics g, int h, Color c) {
    	// Dividing and multiplying back keeps the body a whole multiple of vol rows, matching
    	// drawWater.
    	int unitH = h/getVol();
    	int totalH = unitH * getVol();
        g.setColor(c);
        g.fillRect( getX(),getY()-totalH, getWidth(), totalH );
        g.setColor(Color.BLACK);
    }
	
    public void drawBorder(Graphics g, int y, int unitH) {
	Polygon p = new Polygon();
	int offset = width/4;
	//draw the left edge of the container
	p.addPoint(x,y);
	p.addPoint(x,y-vol*unitH);
	//draws the top edge slanting to the left
	int y2 = y-vol*unitH;
	p.addPoint(x+offset,y2-unitH);
	p.addPoint(x,y2-2*unitH);
	//draws the top edge
	p.addPoint(x+width,y2-2*unitH);
	//draws the top edge slanting to the right
	p.addPoint(x+width-offset,y2-unitH);
	p.addPoint(x+width,y2);
	//draws the right edge 
	p.addPoint(x+width,y);
	p.addPoint(x,y);
	g.setColor(Color.black);
	g.drawPolygon(p);
    }
    
    public void drawTop(Graphics g, int y, int height, Color c) {
   	int unitH = height/2;
	int offset = width/4;
	Polygon p = new Polygon();
	p.addPoint(x,y);
	// The neck pinches inward by a quarter of the width at mid-height, the same shape drawBorder
	// traces.
	p.addPoint(x+offset,y-unitH);
	p.addPoint(x,y-2*unitH);
	p.addPoint(x+width,y-2*unitH);
	p.addPoint(x+width-offset,y-unitH);
	p.addPoint(x+width,y);
	p.addPoint(x,y);
	g.setColor(c);
	g.fillPolygon(p);
	g.setColor(Color.BLACK);
    }
    
    public void drawWater(Graphics g, int unitH) {
	
	// One row per unit, stacked up from the bottom edge y; cvol is not capped at vol.
	for(int i=1;i<=cvol;i++) {
	    g.setColor(Color.BLUE);
	    g.fillRect(x, y-unitH*i,width, unitH);
	    g.setColor(Color.BLACK);
	    g.drawRect(x, y-unitH*i, width, unitH);
	}
    }
    

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getCvol() {
        return cvol;
    }

    public void setCvol(int cvol) {
        this.cvol = cvol;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getVol() {
        return vol;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }
}
