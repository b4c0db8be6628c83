// Replacement for the B4A runtime's ButtonWrapper (written for this project).
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
}
