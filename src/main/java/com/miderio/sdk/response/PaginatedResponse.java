/*
 * Declares the six paging numbers as protected fields without accessors, so subclasses read them
 * directly; each one defaults to 0.
 */
package com.miderio.sdk.response;

/**
 * Base of the responses that hold one page of a longer list, with the paging numbers the service
 * sends as attributes of the response element.
 */
public abstract class PaginatedResponse
{
    protected int totalRecords;
    protected int totalPages;
    protected int currentPage;
    protected int recordsStart;
    protected int recordsEnd;
    protected int recordsPerPage;
}
