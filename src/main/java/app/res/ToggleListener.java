/*
 * Callback taking the new on/off state as one boolean argument.
 */
package app.res;

public interface ToggleListener{

	public void onToggled(boolean toggleState);
}
