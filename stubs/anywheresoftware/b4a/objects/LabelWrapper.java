// Replacement for the B4A runtime's LabelWrapper (written for this project).
package anywheresoftware.b4a.objects;

public class LabelWrapper extends TextViewWrapper<android.widget.TextView> {
}
