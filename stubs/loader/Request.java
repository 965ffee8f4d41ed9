// Stand-in for the Glide-like multi-model-loader factory argument (unused).
package loader;

public class Request {
}
