package tmpwhere

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.databinding.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WhereTmpInflateTest {
    @Test
    fun inflateAll() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inf = LayoutInflater.from(ctx)
        val parent = FrameLayout(ctx)
        val w = FragmentWhereIsMyPassengerBinding.inflate(inf, parent, false)
        println("HINT=" + (w.editTextWhereIsMyPassengerPlateNumber.findViewById<android.widget.EditText>(R.id.input_editText)).hint)
        LayoutWhereismypassengerItemBinding.inflate(inf, parent, false)
        FragmentWebviewBinding.inflate(inf, parent, false)
        FragmentCorporateBinding.inflate(inf, parent, false)
        FragmentChangePasswordBinding.inflate(inf, parent, false)
        FragmentContactBinding.inflate(inf, parent, false)
        ImageSliderLayoutItemBinding.inflate(inf, parent, false)
        ItemBusFeatureBadgeListBinding.inflate(inf, parent, false)
        BasePopUpDialogBinding.inflate(inf, parent, false)
        val dctx = ContextThemeWrapper(ctx, R.style.CytavexDialogTheme)
        BasePopUpDialogBinding.inflate(LayoutInflater.from(dctx), FrameLayout(dctx), false)
        println("WHERE_INFLATE_OK")
    }
}
