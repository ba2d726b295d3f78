// Stand-in for the Aghajari Retrofit B4A library's Amir_ResponseBody (written from its callers in this project).
package ir.aghajari.retrofit;

/** The body of a successful reply, read whole as text. */
public class Amir_ResponseBody {
	private final String body;

	Amir_ResponseBody(String body) { this.body = body; }

	public String getString() { return body; }
}
