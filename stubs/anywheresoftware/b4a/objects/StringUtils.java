// Replacement for the B4A StringUtils library (written for this project).
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height that the view needs for text wrapped to its width, with its paint and padding. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(1, width))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(view.getIncludeFontPadding()).build().getHeight()
				+ view.getPaddingTop() + view.getPaddingBottom();
	}
}
