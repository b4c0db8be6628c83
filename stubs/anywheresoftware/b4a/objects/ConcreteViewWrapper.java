// Replacement for the B4A runtime's ConcreteViewWrapper (written for this project): any view.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
