/*
 * Paging adapter that shows one row for the current load state: a progress bar while loading, and
 * an error message with a retry button after a failure. By default LoadStateAdapter shows the row
 * only for Loading and Error states. The retry lambda given to the constructor is handed to each
 * holder and runs when the button is tapped.
 */
package com.evberex.compete.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evberex.compete.databinding.RecyclerItemLoadingStateBinding

class LoadingStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadingStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(RecyclerItemLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false), retry = retry)
    }

    inner class LoadStateViewHolder(
        private val binding: RecyclerItemLoadingStateBinding,
        private val retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            val isError: Boolean = loadState is LoadState.Error
            if (isError) {
                // localizedMessage can be null, which leaves the error text empty.
                binding.textViewError.text = (loadState as? LoadState.Error)?.error?.localizedMessage
            }

            binding.progressbar.isVisible = loadState is LoadState.Loading
            binding.buttonRetry.isVisible = isError
            binding.textViewError.isVisible = isError

            // The listener is set again on every bind, so a rebound holder replaces it rather than
            // adding a second one.
            binding.buttonRetry.setOnClickListener{ retry() }
        }
    }
}
