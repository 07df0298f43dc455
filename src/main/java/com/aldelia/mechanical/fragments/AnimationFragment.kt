/*
 * Shows one drawer entry as a small HTML page in a WebView: a title heading, an image named by the
 * file name, then the description.
 */
package com.aldelia.mechanical.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment

class AnimationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are only set by newInstance; a fragment created any other way throws here.
        val args = arguments!!
        val page = "<h2>${args.getString("title")}</h2><img src=\"${args.getString("fileName")}\"><p>${args.getString("description")}</p>"
        return WebView(inflater.context).apply { loadDataWithBaseURL("file:///android_asset/", page, null, null, null) }
    }

    companion object {
        fun newInstance(title: String, fileName: String, description: String) = AnimationFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("fileName", fileName)
                putString("description", description)
            }
        }
    }
}
