/*
 * Callback interface that receives a WheelView with its previous and new integer values.
 */
package app.device;

import com.dorsanor.applights.view.WheelView;

public interface WheelChangedListener {
	//滚动时
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
