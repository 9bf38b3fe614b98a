package com.b.b.b;

import com.b.b.h_2;
import com.google.a.g;
import com.google.a.l;

// Stand-in for the HTTP client's request builder types (renamed b_2, a_2, a_3, b_3, d); h_2.Request
// implements them.
public interface b_2 {
    interface a_2 {
        // A request with no body yet
        interface a_3 {
            a_3 b(String name, String value);          // header

            a_3 a(String user, String password);       // basic authentication

            b_3 a(l json);                             // JSON body

            d c(String name, String value);            // form field

            h_2.Answer<l> a();

            h_2.Answer<String> c();
        }

        // A request with a JSON body
        interface b_3 {
            h_2.Answer<l> a();

            h_2.Answer<g> b();
        }

        // A request with form fields
        interface d {
            d c(String name, String value);

            h_2.Answer<l> a();
        }
    }
}
