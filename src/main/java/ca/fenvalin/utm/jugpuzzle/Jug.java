package ca.fenvalin.utm.jugpuzzle;

import java.util.Observable;

/**
 * A class that implements the concept of a Jug.
 *
 */
public class Jug extends Observable

{
	// Indicating capacity of a jug
	private int capacity = 0;

	// Amount of liquid in the jug
	private int amount = 0;

	//constructor only sets up the jug if 0 <= amount <= capacity
	public Jug(int capacity, int amount)
	{

		// An out-of-range amount leaves the jug at capacity 0 and amount 0 and sends no
		// notification.
		if(amount < 0 || amount > capacity) return;
		this.setCapacity(capacity);
		// Capacity must be set before adding, since add clamps to capacity minus amount.
		this.add(amount);
		// mark as changed so the observers get notified
		setChanged();

		// No observer can be registered yet inside the constructor, so this notification reaches
		// nobody.
		notifyObservers("wow");
	}

	public Jug(int capacity)
	{
		this(capacity, 0);
	}

	/**
	 * method that makes sure jug capacity >=0 and >=to the amount of water in the jug
	 */
	private void setCapacity(int c)
	{
		if(c<0 )return;
		if(c < amount )return;
		this.capacity = c;
	}

	/**
	 * moves as much liquid as fits from this jug into jug j
	 * */
	public void spillInto(Jug j)
	{
		if( this == j )return;
		// add returns what actually fit, so only that much leaves this jug; e.g. 8 into a jug
		// holding 3 of 5 moves 2.
		this.remove( j.add( this.amount ) );
	}

	/**adds x amount of water in jug*/
	public int add(int amount)
	{
		//can't add negative amount which doesn't make sense
		if(amount< 0 )return 0;
		int addableAmount = this.capacity - this.amount;
		// Clamps to free space; e.g. capacity 5 holding 3, adding 4 adds only 2, and the return
		// value reports 2.
		if(amount > addableAmount) amount = addableAmount;
		this.amount += amount;
		setChanged();
		notifyObservers();
		return amount;
	}

	/**returns how much liquid is inside the jug
	 * doesn't change state of object
	 * */
	public int getAmount()
	{
		return this.amount ;
	}

	
	/**returns the capacity of the jug
	 * doesn't change state of object
	 * */
	public int getCapacity()
	{
		return this.capacity ;
	}

	
	/** Remove someAmount number of units of Liquid from the Jug */
	public int remove(int someAmount)
	{
		//removing negative units doesn't make sense
		if(someAmount < 0 )return 0;
		// Clamps to the current amount, so the amount never goes negative; the return value is
		// what was really removed.
		if(someAmount > this.amount ) someAmount = this.amount;
		this.amount -= someAmount;
		setChanged();
		notifyObservers();
		return someAmount;
	}
	/** Return a string representation of this jug and
	* its current enclosedAmount in the form "(enclosedAmount/capacity)"
	* ----> Basic toString <----
	* @see java.lang.Object#toString()
	*/
	public String toString()
	{
		return "(" + this.amount + "/" + this.capacity + ")";
	}





}
