package eu.valtavik.valtra_app.networking;

import eu.valtavik.valtra_app.networking.models.responseModels.PageMetaData;

/**
 * Abstract class for networking pagination. Implements logic whether more items can be loaded, page number, item batch size and loading state
 */
public abstract class NetworkingQueryPager {

    private int totalItems = 0;
    private int totalPages = 0;
    private int currentPage = 0;
    private int currentItemCount = 0;
    private boolean loading = false;
    protected final int itemBatchSize;

    /**
     * Initializes new instance of the {@link NetworkingQueryPager} with given item batch size
     *
     * @param itemBatchSize size of the pagination batch
     */
    protected NetworkingQueryPager(int itemBatchSize) {
        this.itemBatchSize = itemBatchSize;
    }

    /**
     * @return {@code true} if total item count hasn't been reached
     */
    public boolean canLoadMore() {
        // Both counts are 0 before any load, so this is false until a batch has arrived.
        return totalItems != currentItemCount;
    }

    /**
     * @return {@code true} if still loading
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * @return next page number if possible, current page otherwise
     */
    protected int nextPage() {
        // Before any load both values are 0, so the first request asks for page 0; once the
        // current page reaches totalPages the same page is requested again.
        if (currentPage < totalPages) {
            return currentPage + 1;
        } else {
            return currentPage;
        }
    }

    /**
     * Call after asynchronous loading of new networking items was initiated
     */
    protected void loadStarted() {
        loading = true;
    }

    /**
     * Call after asynchronous loading of new networking items was finished
     *
     * @param pageMetaData       page metadata model
     * @param loadedCurrentBatch total item count loaded in current networking batch
     */
    protected void loadCompleted(PageMetaData pageMetaData, int loadedCurrentBatch) {
        // Page totals are overwritten from each response, while the loaded item count accumulates
        // across batches.
        totalItems = pageMetaData.totalElements;
        totalPages = pageMetaData.totalPages;
        currentPage = pageMetaData.number;
        currentItemCount += loadedCurrentBatch;
        loading = false;
    }
}
