/*
 * Base fragment that wraps a subclass's view binding inside a shared layout carrying an error
 * panel, a retry button and a progress bar. inflateBase must run before setErrorVisible or
 * showError, because it sets the lateinit baseBinding they read. Calling either of them earlier
 * throws. showError also writes a diagnostic text listing the request URL, HTTP code, message and
 * error body.
 */
package app.chat.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.layout.binding.BaseBinding
import app.dialogs.listeners.ViewUtils
import okhttp3.Request
import retrofit2.Response

open class BaseErrorFragment : Fragment() {
    lateinit var baseBinding: BaseBinding
    companion object{
        @JvmField
        val defaultFlag:Int=0
    }
     /**
      * Returns the base layout's root, which now holds the given binding's root nested inside the
      * FrameLayout.
      */
     fun inflateBase(binding: ViewBinding): ConstraintLayout {
        val inflater = layoutInflater
        val bindingBase=BaseBinding.inflate(inflater, null, false)
        baseBinding= bindingBase
        // "root" is the FrameLayout with id root, not the layout's root view
        bindingBase.root.addView(binding.root)
        return baseBinding.getRoot()
    }
    fun setErrorVisible(show:Boolean?){
        // A null show throws at the !! rather than hiding the panel.
        baseBinding.errorContainer.visibility = if(show!!)View.VISIBLE else  View.GONE
        ViewUtils.show(baseBinding.btnTry)
        ViewUtils.hide( baseBinding.tryProgressBar)

    }
    fun showError(show:Boolean?, response: Response<*>?, retrofitClient: Request?){
        baseBinding.errorContainer.visibility = if(show!!)View.VISIBLE else  View.GONE

        ViewUtils.show( baseBinding.btnTry)
        ViewUtils.hide( baseBinding.tryProgressBar)

        val retrofit=retrofitClient
        val txtTitle=baseBinding.txtExtra
        // A null request or response still yields a line, because concatenation prints "null", as
        // in "url:null".
        var msg="url:"+retrofit?.url+"\n"
        msg+="code: "+response?.code()+"\n"
        msg+="message:"+response?.message()+"\n"


        // Reading the error body can throw; the catch keeps the earlier lines and drops only the
        // error line.
        try {
            val msgErr =
                response?.errorBody()?.string()
            msg+="error:"+msgErr
        }catch (e:Exception){

        }
        txtTitle.text=msg
        ViewUtils.show( txtTitle)
    }
}
