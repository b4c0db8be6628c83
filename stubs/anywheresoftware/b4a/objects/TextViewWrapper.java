// Replacement for the B4A runtime's TextViewWrapper (written for this project): text, its colour and size in sp.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(Object text) {
		getObject().setText(text instanceof CharSequence ? (CharSequence) text : BA.ObjectToString(text));
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** Sizes in sp scale linearly by the font scale, so that a size read back can be set again. */
	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_PX, size * getObject().getResources().getDisplayMetrics().scaledDensity);
	}
}
