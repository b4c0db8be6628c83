// Replacement for the B4A runtime's AnimationWrapper (written for this project): a translate animation.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		// eventName is ignored here; B4A raises <event>_AnimationEnd when the animation ends.
		setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
