// Stand-in for Glide's load Options (R8-renamed to loadoptions.Options); the bitmap transcoder reads
// none of them.
package loadoptions;

public final class Options {
}
