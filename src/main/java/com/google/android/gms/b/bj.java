package com.google.android.gms.b;

/**
 * Every nested class follows one pattern: fields are public and null means "not set". b() totals
 * the fields that a(ds) writes, a(dr) reads them back, and equals and hashCode compare the same
 * fields.
 */
public interface bj {
    final class a_2 extends dv {
        private static volatile a_2[] d;
        public Integer a = null;
        /**
         * Starts as the shared zero-length array from e.a() rather than null, so the loops below
         * see an empty array by default.
         */
        public e[] b = e.a();
        public b_2[] c = b_2.a();

        public a_2() {
            this.H = -1;
        }

        /**
         * Creates one zero-length array lazily and shares it. The field is volatile so a thread
         * that sees it non-null also sees the finished array. The second null check stops two
         * threads that both passed the first check from each assigning their own array.
         */
        public static a_2[] a() {
            if (d == null) {
                synchronized (dt.c) {
                    if (d == null) {
                        d = new a_2[0];
                    }
                }
            }
            return d;
        }

        @Override
        protected final int b() {
            // This total must cover exactly the fields a(ds) writes, with the same null and empty
            // checks. If one method changes without the other, they disagree.
            int size = super.b();
            if (this.a != null) {
                size += ds.b(1, this.a.intValue());
            }
            // Null entries are skipped here and in a(ds), so they are neither counted nor written.
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; i++) {
                    e element = this.b[i];
                    if (element != null) {
                        size += ds.b(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int i2 = 0; i2 < this.c.length; i2++) {
                    b_2 element2 = this.c[i2];
                    if (element2 != null) {
                        size += ds.b(3, element2);
                    }
                }
            }
            return size;
        }

        @Override
        public final void a(ds output) throws ds.a_2 {
            // Fields are written in ascending field number; super.a(output) runs only after all of
            // them.
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; i++) {
                    e element = this.b[i];
                    if (element != null) {
                        output.a(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int i2 = 0; i2 < this.c.length; i2++) {
                    b_2 element2 = this.c[i2];
                    if (element2 != null) {
                        output.a(3, element2);
                    }
                }
            }
            super.a(output);
        }

        @Override
        public final dv a(dr input) throws du {
            // Reads tags until tag 0 or until dx.a returns false, then returns this message as
            // filled so far.
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    // Each tag is the field number times 8, plus 0 for integers and booleans or
                    // plus 2 for strings and nested messages: 8 = 1*8, 18 = 2*8+2, 26 = 3*8+2.
                    case 8:
                        // If field 1 appears again, the later value overwrites the earlier one.
                        this.a = Integer.valueOf(input.d());
                        continue;
                    case 18:
                        // New elements are appended after any already held, so separate runs of
                        // field 2 accumulate. For example, 2 existing elements and arrayLength 3
                        // give an array of 5, with slots 2 to 4 filled here.
                        int arrayLength = dx.b(input, 18);
                        int index = this.b == null ? 0 : this.b.length;
                        e[] newArray = new e[(arrayLength + index)];
                        if (index != 0) {
                            System.arraycopy(this.b, 0, newArray, 0, index);
                        }
                        // Between two elements, input.a() reads and discards the tag that
                        // introduces the next one. The last slot is filled after the loop without
                        // that call, so the tag following it is left for the outer loop to read.
                        while (index < newArray.length - 1) {
                            newArray[index] = new e();
                            input.a(newArray[index]);
                            input.a();
                            index++;
                        }
                        // The last slot is always filled, so each pass through this case reads at
                        // least one new element.
                        newArray[index] = new e();
                        input.a(newArray[index]);
                        this.b = newArray;
                        continue;
                    case 26:
                        int arrayLength2 = dx.b(input, 26);
                        int index2 = this.c == null ? 0 : this.c.length;
                        b_2[] newArray2 = new b_2[(arrayLength2 + index2)];
                        if (index2 != 0) {
                            System.arraycopy(this.c, 0, newArray2, 0, index2);
                        }
                        while (index2 < newArray2.length - 1) {
                            newArray2[index2] = new b_2();
                            input.a(newArray2[index2]);
                            input.a();
                            index2++;
                        }
                        newArray2[index2] = new b_2();
                        input.a(newArray2[index2]);
                        this.c = newArray2;
                        continue;
                    // Any tag not listed goes to dx.a. A false result ends parsing; a true result
                    // moves on to the next tag.
                    default:
                        if (!dx.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        @Override
        public final boolean equals(Object o) {
            // A null field matches only a null field in the other object; array fields are
            // compared through dt.a.
            if (o == this) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (!dt.a(this.b, other.b)) {
                return false;
            }
            return dt.a(this.c, other.c);
        }

        @Override
        public final int hashCode() {
            // 527 is 17*31. Each field is folded in with a further *31, and a null field adds 0,
            // so the hash depends only on the fields equals compares.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + dt.a(this.b);
            return (result * 31) + dt.a(this.c);
        }
    }

    final class e extends dv {
        private static volatile e[] d;
        public Integer a = null;
        public String b = null;
        public c c = null;

        public e() {
            this.H = -1;
        }

        /**
         * Same lazy shared zero-length array as a_2.a(), locked on the same dt.c object.
         */
        public static e[] a() {
            if (d == null) {
                synchronized (dt.c) {
                    if (d == null) {
                        d = new e[0];
                    }
                }
            }
            return d;
        }

        @Override
        protected final int b() {
            int size = super.b();
            if (this.a != null) {
                size += ds.b(1, this.a.intValue());
            }
            if (this.b != null) {
                size += ds.b(2, this.b);
            }
            // Field 3 is counted only when present, mirroring the null check in a(ds).
            if (this.c != null) {
                return size + ds.b(3, this.c);
            }
            return size;
        }

        @Override
        public final void a(ds output) throws ds.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c);
            }
            super.a(output);
        }

        @Override
        public final dv a(dr input) throws du {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    // Scalar fields keep the last value read. Field 3 below instead merges into
                    // any object it already holds.
                    case 8:
                        this.a = Integer.valueOf(input.d());
                        continue;
                    case 18:
                        this.b = input.c();
                        continue;
                    case 26:
                        // An existing c is reused, so a second field 3 is read into the same
                        // object instead of replacing it.
                        if (this.c == null) {
                            this.c = new c();
                        }
                        input.a(this.c);
                        continue;
                    default:
                        if (!dx.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof e)) {
                return false;
            }
            e other = (e) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = 0;
            // Null b and c each add 0, matching equals, which treats null as equal only to null.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            if (this.c != null) {
                i = this.c.hashCode();
            }
            return (result * 31) + i;
        }
    }

    final class c extends dv {
        private static volatile c[] e;
        public f a = null;
        public d b = null;
        public Boolean c = null;
        public String d = null;

        public c() {
            this.H = -1;
        }

        public static c[] a() {
            if (e == null) {
                synchronized (dt.c) {
                    if (e == null) {
                        e = new c[0];
                    }
                }
            }
            return e;
        }

        /**
         * Fields 1 and 2 are nested messages; field 3 is a boolean, which adds a fixed 1 on top of
         * ds.a(3).
         */
        @Override
        protected final int b() {
            int size = super.b();
            if (this.a != null) {
                size += ds.b(1, this.a);
            }
            if (this.b != null) {
                size += ds.b(2, this.b);
            }
            if (this.c != null) {
                this.c.booleanValue();
                size += ds.a(3) + 1;
            }
            if (this.d != null) {
                return size + ds.b(4, this.d);
            }
            return size;
        }

        @Override
        public final void a(ds output) throws ds.a_2 {
            if (this.a != null) {
                output.a(1, this.a);
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c.booleanValue());
            }
            if (this.d != null) {
                output.a(4, this.d);
            }
            super.a(output);
        }

        @Override
        public final dv a(dr input) throws du {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    // 10 = 1*8+2 for nested f, 18 = 2*8+2 for nested d, 24 = 3*8+0 for the
                    // boolean, 34 = 4*8+2 for the string.
                    case 10:
                        // Both nested fields reuse an existing instance, so repeated occurrences
                        // merge into it.
                        if (this.a == null) {
                            this.a = new f();
                        }
                        input.a(this.a);
                        continue;
                    case 18:
                        if (this.b == null) {
                            this.b = new d();
                        }
                        input.a(this.b);
                        continue;
                    case 24:
                        this.c = Boolean.valueOf(input.b());
                        continue;
                    case 34:
                        this.d = input.c();
                        continue;
                    default:
                        if (!dx.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof c)) {
                return false;
            }
            c other = (c) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = 0;
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            int i2 = ((result * 31) + (this.c == null ? 0 : this.c.hashCode())) * 31;
            if (this.d != null) {
                i = this.d.hashCode();
            }
            return i2 + i;
        }
    }

    final class b_2 extends dv {
        private static volatile b_2[] f;
        public Integer a = null;
        public String b = null;
        /**
         * Defaults to the shared empty array from c.a(), not null.
         */
        public c[] c_3 = c.a();
        public Boolean d = null;
        public d e = null;

        public b_2() {
            this.H = -1;
        }

        public static b_2[] a() {
            if (f == null) {
                synchronized (dt.c) {
                    if (f == null) {
                        f = new b_2[0];
                    }
                }
            }
            return f;
        }

        @Override
        protected final int b() {
            // Field 4 is a boolean and adds a fixed 1; field 3 counts only non-null entries, as in
            // a(ds).
            int size = super.b();
            if (this.a != null) {
                size += ds.b(1, this.a.intValue());
            }
            if (this.b != null) {
                size += ds.b(2, this.b);
            }
            if (this.c_3 != null && this.c_3.length > 0) {
                for (int i = 0; i < this.c_3.length; i++) {
                    c element = this.c_3[i];
                    if (element != null) {
                        size += ds.b(3, element);
                    }
                }
            }
            if (this.d != null) {
                this.d.booleanValue();
                size += ds.a(4) + 1;
            }
            if (this.e != null) {
                return size + ds.b(5, this.e);
            }
            return size;
        }

        @Override
        public final void a(ds output) throws ds.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c_3 != null && this.c_3.length > 0) {
                for (int i = 0; i < this.c_3.length; i++) {
                    c element = this.c_3[i];
                    if (element != null) {
                        output.a(3, element);
                    }
                }
            }
            if (this.d != null) {
                output.a(4, this.d.booleanValue());
            }
            if (this.e != null) {
                output.a(5, this.e);
            }
            super.a(output);
        }

        @Override
        public final dv a(dr input) throws du {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.a = Integer.valueOf(input.d());
                        continue;
                    case 18:
                        this.b = input.c();
                        continue;
                    // Tags here: 8 is field 1, 18 field 2, 26 field 3 repeated, 32 = 4*8+0
                    // boolean, 42 = 5*8+2 nested d.
                    case 26:
                        // Same append pattern as a_2: existing c entries are kept, and every
                        // element except the last consumes the tag after it.
                        int arrayLength = dx.b(input, 26);
                        int index = this.c_3 == null ? 0 : this.c_3.length;
                        c[] newArray = new c[(arrayLength + index)];
                        if (index != 0) {
                            System.arraycopy(this.c_3, 0, newArray, 0, index);
                        }
                        while (index < newArray.length - 1) {
                            newArray[index] = new c();
                            input.a(newArray[index]);
                            input.a();
                            index++;
                        }
                        newArray[index] = new c();
                        input.a(newArray[index]);
                        this.c_3 = newArray;
                        continue;
                    case 32:
                        this.d = Boolean.valueOf(input.b());
                        continue;
                    case 42:
                        // An existing d is reused, so a second field 5 merges into it.
                        if (this.e == null) {
                            this.e = new d();
                        }
                        input.a(this.e);
                        continue;
                    default:
                        if (!dx.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (!dt.a(this.c_3, other.c_3)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!this.e.equals(other.e)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = 0;
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            // Uses dt.a for the array so the hash agrees with the dt.a comparison in equals.
            int i2 = ((((result * 31) + dt.a(this.c_3)) * 31) + (this.d == null ? 0 : this.d.hashCode())) * 31;
            if (this.e != null) {
                i = this.e.hashCode();
            }
            return i2 + i;
        }
    }

    /**
     * Unlike the classes above, d has no shared empty-array factory, and field a starts null.
     */
    final class d extends dv {
        public Integer a;
        public Boolean b = null;
        public String c = null;
        public String d = null;
        public String e = null;

        public d() {
            this.H = -1;
        }

        @Override
        protected final int b() {
            int size = super.b();
            if (this.a != null) {
                size += ds.b(1, this.a.intValue());
            }
            if (this.b != null) {
                this.b.booleanValue();
                size += ds.a(2) + 1;
            }
            if (this.c != null) {
                size += ds.b(3, this.c);
            }
            if (this.d != null) {
                size += ds.b(4, this.d);
            }
            if (this.e != null) {
                return size + ds.b(5, this.e);
            }
            return size;
        }

        @Override
        public final void a(ds output) throws ds.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b.booleanValue());
            }
            if (this.c != null) {
                output.a(3, this.c);
            }
            if (this.d != null) {
                output.a(4, this.d);
            }
            if (this.e != null) {
                output.a(5, this.e);
            }
            super.a(output);
        }

        @Override
        public final dv a(dr input) throws du {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        // Only 0 through 4 are accepted. Any other value is dropped, and a keeps
                        // whatever it held before, which may be null.
                        int value = input.d();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.a = Integer.valueOf(value);
                                continue;
                            default:
                                continue;
                        }
                    // 16 = 2*8+0 is the boolean; 26, 34 and 42 are the strings for fields 3, 4 and
                    // 5.
                    case 16:
                        this.b = Boolean.valueOf(input.b());
                        continue;
                    case 26:
                        this.c = input.c();
                        continue;
                    case 34:
                        this.d = input.c();
                        continue;
                    case 42:
                        this.e = input.c();
                        continue;
                    default:
                        if (!dx.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof d)) {
                return false;
            }
            d other = (d) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null) {
                if (other.d != null) {
                    return false;
                }
            } else if (!this.d.equals(other.d)) {
                return false;
            }
            if (this.e == null) {
                if (other.e != null) {
                    return false;
                }
            } else if (!this.e.equals(other.e)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = 0;
            // intValue() gives the same number as Integer.hashCode(), so a matches the equals
            // check either way.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.intValue())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            int i2 = ((((result * 31) + (this.c == null ? 0 : this.c.hashCode())) * 31) + (this.d == null ? 0 : this.d.hashCode())) * 31;
            if (this.e != null) {
                i = this.e.hashCode();
            }
            return i2 + i;
        }
    }

    final class f extends dv {
        public Integer a;
        public String b = null;
        public Boolean c = null;
        /**
         * Starts as dx.f rather than null; d is only ever replaced by a new array, not written
         * into.
         */
        public String[] d = dx.f;

        public f() {
            this.H = -1;
        }

        @Override
        protected final int b() {
            int size = super.b();
            if (this.a != null) {
                size += ds.b(1, this.a.intValue());
            }
            if (this.b != null) {
                size += ds.b(2, this.b);
            }
            if (this.c != null) {
                this.c.booleanValue();
                size += ds.a(3) + 1;
            }
            // A null or empty array adds nothing.
            if (this.d == null || this.d.length <= 0) {
                return size;
            }
            // Each non-null string adds ds.a(element) plus 1. For example, an array of three
            // entries with one null adds 2 on top of the two ds.a results.
            int dataCount = 0;
            int totalDataSize = 0;
            for (String element : this.d) {
                if (element != null) {
                    dataCount++;
                    totalDataSize += ds.a(element);
                }
            }
            return (size + totalDataSize) + (dataCount * 1);
        }

        @Override
        public final void a(ds output) throws ds.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c.booleanValue());
            }
            if (this.d != null && this.d.length > 0) {
                // Null entries are skipped, matching the count in b().
                for (String element : this.d) {
                    if (element != null) {
                        output.a(4, element);
                    }
                }
            }
            super.a(output);
        }

        @Override
        public final dv a(dr input) throws du {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        // Only 0 through 6 are accepted. Other values are dropped, and a keeps its
                        // earlier value.
                        int value = input.d();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.a = Integer.valueOf(value);
                                continue;
                            default:
                                continue;
                        }
                    case 18:
                        this.b = input.c();
                        continue;
                    case 24:
                        this.c = Boolean.valueOf(input.b());
                        continue;
                    case 34:
                        // Strings are appended after any already held. Each one except the last
                        // consumes the tag that follows it, and the last leaves its following tag
                        // for the outer loop.
                        int arrayLength = dx.b(input, 34);
                        int index = this.d == null ? 0 : this.d.length;
                        String[] newArray = new String[(arrayLength + index)];
                        if (index != 0) {
                            System.arraycopy(this.d, 0, newArray, 0, index);
                        }
                        while (index < newArray.length - 1) {
                            newArray[index] = input.c();
                            input.a();
                            index++;
                        }
                        newArray[index] = input.c();
                        this.d = newArray;
                        continue;
                    default:
                        if (!dx.a(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof f)) {
                return false;
            }
            f other = (f) o;
            if (this.a == null) {
                if (other.a != null) {
                    return false;
                }
            } else if (!this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null) {
                if (other.b != null) {
                    return false;
                }
            } else if (!this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null) {
                if (other.c != null) {
                    return false;
                }
            } else if (!this.c.equals(other.c)) {
                return false;
            }
            // The string array is compared through dt.a, the same helper hashCode uses for d.
            return dt.a(this.d, other.d);
        }

        @Override
        public final int hashCode() {
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.intValue())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            return (((result * 31) + (this.c == null ? 0 : this.c.hashCode())) * 31) + dt.a(this.d);
        }
    }
}
