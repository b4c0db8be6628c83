// Replacement for the B4A runtime's Regex (written for this project).
package anywheresoftware.b4a.keywords;

public class Regex {
	public String[] Split(String pattern, String text) {
		return text.split(pattern);
	}
}
