// Stand-in for the image-loading library's loader factory.
package binding;

public interface Binder {
    Object createLoader();
}
