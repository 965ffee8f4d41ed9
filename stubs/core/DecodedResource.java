// Stand-in for the Glide-like decoded resource holder.
package core;

public final class DecodedResource {
    private final Object value;

    public DecodedResource(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
