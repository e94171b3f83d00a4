/*
 * Builds a toolbar whose layout holds a title, back button, search field with a delete button and
 * a search button. The constructor inflates that layout into itself, looks up the child views,
 * then applies XML attributes that can hide the search area or top bar and show the back button.
 * Callers then attach listeners. Each listener reads the field's current text, either on every
 * edit or when a search is triggered.
 */
package com.quaravex.plaxtvnew.app.weight

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quaravex.plaxtvnew.AppResources
import app.click.ClickTrigger.clickWithTriggerNoAnim
import app.ui2.InputUtils

class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val ivLogo: ImageView
    private val tvTitle: TextView
    internal val etSearch: EditText
    private val spliter: View
    private val spliter1: View
    private val tvSearch: TextView
    private val searchRootView: View
    private val topBar: View
    private val toolBarBack: View
    internal val flDelete: View

    init {
        // Inflation must come first: attachToRoot is true, so the layout's views become children
        // of this toolbar and only then can findViewById locate them.
        LayoutInflater.from(context).inflate(AppResources.Layout.custom_toolbar, this, true)
        ivLogo = findViewById(AppResources.Id.iv_logo)
        tvTitle = findViewById(AppResources.Id.tv_title)
        etSearch = findViewById(AppResources.Id.et_search)
        spliter = findViewById(AppResources.Id.spliter)
        spliter1 = findViewById(AppResources.Id.spliter1)
        tvSearch = findViewById(AppResources.Id.tv_search)
        searchRootView = findViewById(AppResources.Id.search_root_view)
        topBar = findViewById(AppResources.Id.top_bar)
        toolBarBack = findViewById(AppResources.Id.tool_bar_back)
        flDelete = findViewById(AppResources.Id.fl_delete)
        // The attributes are read once, and the array is recycled right after, so nothing may keep
        // it.
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.Attr.CustomToolbar)
        initAttributes(typedArray)
        typedArray.recycle()
    }

    private fun initAttributes(typedArray: TypedArray) {
        typedArray.getString(AppResources.Attr.CustomToolbar_title)?.let {
            setTitle(it)
        }
        // Search and top bar both default to shown; hiding either one also hides spliter, so it
        // stays only when both remain.
        if (!typedArray.getBoolean(AppResources.Attr.CustomToolbar_showSearch, true)) {
            searchRootView.visibility = View.GONE
            spliter.visibility = View.GONE
        }
        if (!typedArray.getBoolean(AppResources.Attr.CustomToolbar_showTopBar, true)) {
            topBar.visibility = View.GONE
            spliter.visibility = View.GONE
        }
        // Back defaults to off, and this branch only ever makes the back button and spliter1
        // visible, never hides them.
        if (typedArray.getBoolean(AppResources.Attr.CustomToolbar_showBack, false)) {
            toolBarBack.visibility = View.VISIBLE
            spliter1.visibility = View.VISIBLE
        }
        typedArray.getString(AppResources.Attr.CustomToolbar_searchHint)?.let {
            etSearch.hint = it
        }
    }

    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(color)
    }


    /**
     * Each call adds another TextWatcher rather than replacing one, so using this together with
     * addTextChangedListener makes every edit reach both callbacks.
     */
    fun addTextAndDeleteBtnListener(textChangedlistener: (String) -> Unit, deletelistener: (() -> Unit)? = null) {
        deletelistener?.let {
            // Clearing the field fires the watcher first, so textChangedlistener receives an empty
            // string before deletelistener runs.
            flDelete.setOnClickListener {
                etSearch.setText("")
                deletelistener();
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                deletelistener?.let {
                    // Visibility follows the text only when a delete callback was given, and it
                    // uses trimmed text: typing two spaces hides the button, while
                    // afterTextChanged still passes the untrimmed spaces on.
                    if (TextUtils.isEmpty(etSearch.text.toString().trim())) {
                        flDelete.visibility = View.GONE
                    } else {
                        flDelete.visibility = View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val edit = s?.toString() ?: ""
                textChangedlistener(edit)
            }
        })
    }

    fun addTextChangedListener(textChangedlistener: (String) -> Unit) {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val edit = s?.toString() ?: ""
                textChangedlistener(edit)
            }
        })
    }

    /**
     * Focus moves off the search field through InputUtils before the soft keyboard is hidden for
     * it.
     */
    fun lossFocus() {
        InputUtils.run { etSearch.requestFocusOnParent() }
        InputUtils.hideKeyboard(context, etSearch)
    }

    fun setOnBackClickListener(listener: OnClickListener) {
        toolBarBack.setOnClickListener(listener)
    }

    /**
     * An EditText holds one editor action listener, so this replaces any set earlier, including
     * one set by setOnSearchAndEditorActionListener.
     */
    fun setOnEditorActionListener(listener: (String) -> Unit) {
        etSearch.setOnEditorActionListener { _, actionId, event ->   // 判断是否是点击搜索的或回车操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {// 执行搜索操作
                listener(etSearch.text?.toString() ?: "")
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    fun setOnSearchAndEditorActionListener(listener: (String) -> Unit) {
        // The button and the keyboard action share one callback, which gets an empty string if the
        // text is null.
        tvSearch.clickWithTriggerNoAnim {
            listener(etSearch.text?.toString() ?: "")
        }
        etSearch.setOnEditorActionListener { _, actionId, event ->   // 判断是否是点击搜索的或回车操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {// 执行搜索操作
                listener(etSearch.text?.toString() ?: "")
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    fun setOnSearchListener(listener: (String) -> Unit) {
        tvSearch.clickWithTriggerNoAnim {
            listener(etSearch.text?.toString() ?: "")
        }
    }

    fun setSearchBtnText(string: String) {
        tvSearch.text = string
    }

    fun setSearchText(text: String) {
        etSearch.setText(text)
    }

    fun setTitle(title: String) {

    }
}
