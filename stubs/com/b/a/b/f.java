package com.b.a.b;

// Stand-in for the HTTP client's result callback (renamed f): called once on the main thread
// with the failure, or with null and the answer.
public interface f<T> {
    void a(Exception e, T result);
}
