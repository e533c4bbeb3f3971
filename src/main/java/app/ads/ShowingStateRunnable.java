/*
 * Posted by AdManager.checkShowing; it reads AdManager.adShowing into a local variable inside a
 * try block.
 */
package app.ads;

public final class ShowingStateRunnable implements Runnable
{
	@Override
	public final void run()
	{
		try
		{
			boolean showing = AdManager.adShowing;
		}
		catch (Exception e)
		{
		}
	}
}
