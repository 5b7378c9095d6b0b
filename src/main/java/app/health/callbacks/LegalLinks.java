/*
 * Builds the privacy policy and service agreement URLs once, at construction, by appending the
 * current channel name to base URLs looked up under the keys policyUrl and serviceUrl.
 */
package app.health.callbacks;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;

import channel.ChannelHolder;
import initializer.WxInitializer;

public final class LegalLinks implements x5.a_2 {

    public final String policyUrl;
    public final String serviceUrl;

    public LegalLinks() {
        // Both URLs read their channel from this one lazy holder, created in SYNCHRONIZED mode.
        r4.d_2 lazy = f0.f.O(r4.e.SYNCHRONIZED, new WxInitializer(this, 14));
        this.policyUrl = ((String) getKoin().d("policyUrl")).concat(((VasdollyChannelProvider) (ChannelHolder) lazy.getValue()).getChannel());
        this.serviceUrl = ((String) getKoin().d("serviceUrl")).concat(((VasdollyChannelProvider) (ChannelHolder) lazy.getValue()).getChannel());
    }

    @Override
    public final w5.a_2 getKoin() {
        return f0.d_2.s();
    }
}
