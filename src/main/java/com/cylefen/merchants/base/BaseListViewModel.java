package com.cylefen.merchants.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

/**
 * View model of a paged list. page is 1-based; subclasses step it back when a load fails.
 */
public class BaseListViewModel extends AndroidViewModel {

    public int page = 1;
    public int pageSize = 10;

    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
