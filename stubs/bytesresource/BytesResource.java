// Stand-in for Glide's BytesResource (R8-renamed): the encoded bytes of a transcoded image.
package bytesresource;

import loadresource.Resource;

public final class BytesResource implements Resource {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
