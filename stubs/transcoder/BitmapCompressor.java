// Stand-in for Glide's ResourceTranscoder as R8 renamed it (transcoder.BitmapCompressor): turns a
// decoded resource into another, here a bitmap into its compressed bytes.
package transcoder;

import loadoptions.Options;
import loadresource.Resource;

public interface BitmapCompressor {
    Resource compressBitmap(Resource resource, Options options);
}
