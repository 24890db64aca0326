/*
 * Base for paged lists. Subclasses supply getData for the page's entries, while this class stores
 * the six paging numbers with plain getters and setters. The setters store what they are given
 * without checks, and every number starts at 0, so keeping them consistent with each other and
 * with getData's size is up to the code that sets them.
 */
package com.miderio.sdk.model;

import java.util.List;

/**
 * One page of a longer result list, with the paging numbers the service sends along (total
 * records and pages, the current page and which records it holds).
 */
public abstract class PaginatedGroup
{
    /**
     * Protected, so subclasses can read and set these numbers directly without going through the
     * setters.
     */
    protected int totalRecords;
    protected int totalPages;
    protected int currentPage;
    protected int recordsStart;
    protected int recordsEnd;
    protected int recordsPerPage;

    /** The entries of this page. */
    public abstract List<?> getData();

    public int getTotalRecords()
    {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords)
    {
        this.totalRecords = totalRecords;
    }

    public int getTotalPages()
    {
        return totalPages;
    }

    public void setTotalPages(int totalPages)
    {
        this.totalPages = totalPages;
    }

    public int getCurrentPage()
    {
        return currentPage;
    }

    public void setCurrentPage(int currentPage)
    {
        this.currentPage = currentPage;
    }

    public int getRecordsStart()
    {
        return recordsStart;
    }

    public void setRecordsStart(int recordsStart)
    {
        this.recordsStart = recordsStart;
    }

    public int getRecordsEnd()
    {
        return recordsEnd;
    }

    public void setRecordsEnd(int recordsEnd)
    {
        this.recordsEnd = recordsEnd;
    }

    public int getRecordsPerPage()
    {
        return recordsPerPage;
    }

    public void setRecordsPerPage(int recordsPerPage)
    {
        this.recordsPerPage = recordsPerPage;
    }
}
