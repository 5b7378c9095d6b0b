package extrainfo;

import com.ralterix.android.extrainfo.ExtraInfoLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * AboutUsActivity's coroutine body: loads the filing entries for projectId and appClient into the
 * loader's layout; a tap on an entry goes to onClick.
 */
public final class LoadExtraInfoBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ExtraInfoLoader loader;
    public final Function1<? super ExtraInfoLayout.ExtraInfo, Unit> onClick;
    public final String projectId;
    public final String appClient;

    public LoadExtraInfoBlock(ExtraInfoLoader loader, Function1<? super ExtraInfoLayout.ExtraInfo, Unit> onClick, String projectId, String appClient, Continuation<?> completion) {
        this.loader = loader;
        this.onClick = onClick;
        this.projectId = projectId;
        this.appClient = appClient;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        loader.load(projectId, appClient, onClick);
        return Unit.INSTANCE;
    }
}
