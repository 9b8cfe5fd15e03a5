package tmpwhere

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.CorporateFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.WebViewFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.WhereIsMyPassengerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WhereTmpFlowTest : AppTest() {
    @Test
    fun flows() {
        val activity = launchApp().get() as AppCompatActivity
        val session = (activity as HomeActivity).session
        waitUntil("stations") { !session.departureBusStations.isNullOrEmpty() && session.token != null }
        val nav = activity.view<BottomNavigationView>(R.id.home_navigationView)
        nav.selectedItemId = R.id.corporateFragment
        idle()
        val corp = activity.currentFragment(R.id.fragmentContainerView_home)
        println("CORP=" + (corp is CorporateFragment) + " " + corp?.view?.findViewById<android.widget.TextView>(R.id.vision_detail_textView)?.text)
        corp!!.view!!.findViewById<android.view.View>(R.id.phone_input_textview).performClick()
        println("DIAL=" + shadowOf(activity).nextStartedActivity)
        corp.view!!.findViewById<android.view.View>(R.id.email).performClick()
        println("MAIL=" + shadowOf(activity).nextStartedActivity)

        nav.selectedItemId = R.id.whereIsMyPassengerFragment
        idle()
        var f = activity.currentFragment(R.id.fragmentContainerView_home)
        println("WHERE=" + (f is WhereIsMyPassengerFragment))
        val root = f!!.view!!
        root.findViewById<EditText>(R.id.input_editText).setText("34ST101")
        root.findViewById<android.view.View>(R.id.button_whereIsMyPassenger_sendPlateNumber).performClick()
        waitUntil("webview") { activity.currentFragment(R.id.fragmentContainerView_home) is WebViewFragment }
        val wf = activity.currentFragment(R.id.fragmentContainerView_home)!!
        val wv = wf.view!!.findViewById<android.webkit.WebView>(R.id.webView)
        println("URL=" + shadowOf(wv).lastLoadedUrl + " TITLE=" + wf.view!!.findViewById<android.widget.TextView>(R.id.webviewtitle).text)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        f = activity.currentFragment(R.id.fragmentContainerView_home)
        println("BACK=" + (f is WhereIsMyPassengerFragment))

        // route flow
        val st = session.departureBusStations!!
        session.selectedFromWhereBusStation = st.first { it.name == "İSTANBUL" }
        session.selectedToWhereBusStation = st.first { it.name == "ANKARA" }
        nav.selectedItemId = R.id.searchBusFragment
        idle()
        nav.selectedItemId = R.id.whereIsMyPassengerFragment
        idle()
        f = activity.currentFragment(R.id.fragmentContainerView_home)!!
        f.view!!.findViewById<android.view.View>(R.id.button_whereIsMyPassenger_listJourneys).performClick()
        val rv = f.view!!.findViewById<RecyclerView>(R.id.recyclerView_whereIsMyPassenger_journeyList)
        waitUntil("list") { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        val row = rv.getChildAt(0)
        println("ROWS=" + rv.adapter!!.itemCount + " ROW=" + row.findViewById<android.widget.TextView>(R.id.textView_whereIsMyPassenger_originDestination).text + " / " + row.findViewById<android.widget.TextView>(R.id.textView_whereIsMyPassenger_date).text)
        row.findViewById<android.view.View>(R.id.button_whereIsMyPassenger_findVehicle).performClick()
        waitUntil("webview2") { activity.currentFragment(R.id.fragmentContainerView_home) is WebViewFragment }
        val wv2 = activity.currentFragment(R.id.fragmentContainerView_home)!!.view!!.findViewById<android.webkit.WebView>(R.id.webView)
        println("URL2=" + shadowOf(wv2).lastLoadedUrl)
    }
}
