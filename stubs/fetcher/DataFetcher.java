// Stand-in for the Glide-like data fetcher (marker).
package fetcher;

public interface DataFetcher {
}
