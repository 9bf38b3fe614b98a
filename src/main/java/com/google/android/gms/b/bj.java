/*
 * Six protocol-buffer message types (protobuf nano) nest into one tree. a_2 holds repeated e and
 * b_2 messages; e holds one c; c holds an f and a d; b_2 holds repeated c plus a d; d and f are
 * leaves. Encoding runs computeSerializedSize() first to size each nested message, then
 * writeTo(output) emits the fields in field-number order. mergeFrom(input) adds to the current
 * object rather than clearing it: scalars and strings are overwritten, repeated arrays grow, and
 * nested messages are merged into the instance already present. The static a() methods give out
 * one lazily built zero-length array per type, used to initialise repeated message fields.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Every nested class follows one pattern: fields are public and null means "not set".
 * computeSerializedSize() totals the fields that writeTo(output) writes, mergeFrom(input) reads
 * them back, and equals and hashCode compare the same fields.
 */
public interface bj {
    /**
     * Top-level message of the tree: an optional int32 under field 1 and two repeated message
     * fields, e entries under field 2 and b_2 entries under field 3.
     */
    final class a_2 extends MessageNano {
        /**
         * Cache for the shared zero-length array returned by a(); volatile so a thread that sees
         * it non-null outside the lock also sees a fully built array.
         */
        private static volatile a_2[] d;
        public Integer a = null;
        /**
         * Repeated fields start as a shared empty array, not null, so a fresh message writes
         * nothing for them and mergeFrom appends from index 0.
         */
        public e[] b = e.a();
        public b_2[] c = b_2.a();

        public a_2() {
            // -1 marks the cached serialized size as not yet computed, so MessageNano recomputes
            // it the first time it is asked for.
            this.cachedSize = -1;
        }

        /**
         * Double-checked lazy initialisation: the outer check skips the lock once the array
         * exists, and the inner check stops two threads that both passed the outer check from
         * building two arrays. The array has length zero, so sharing one instance among every
         * message cannot carry writes from one to another.
         */
        public static a_2[] a() {
            if (d == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (d == null) {
                        d = new a_2[0];
                    }
                }
            }
            return d;
        }

        @Override
        protected final int computeSerializedSize() {
            // This total must cover exactly the fields writeTo(output) writes, with the same null
            // and empty checks. If one method changes without the other, they disagree.
            int size = super.computeSerializedSize();
            if (this.a != null) {
                // computeInt32Size counts the tag byte plus the varint value; a negative int32 is
                // sign-extended, so its value alone takes ten bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            // Null entries are skipped here and in writeTo(output), so they are neither counted nor
            // written.
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; i++) {
                    e element = this.b[i];
                    if (element != null) {
                        // computeMessageSize adds the tag, the length prefix and the nested
                        // message's own serialized size, so sizing the parent also sizes every
                        // nested element.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int i2 = 0; i2 < this.c.length; i2++) {
                    b_2 element2 = this.c[i2];
                    if (element2 != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element2);
                    }
                }
            }
            return size;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field number; super.writeTo(output) runs only after
            // all of them.
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; i++) {
                    e element = this.b[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                for (int i2 = 0; i2 < this.c.length; i2++) {
                    b_2 element2 = this.c[i2];
                    if (element2 != null) {
                        output.writeMessage(3, element2);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until tag 0 or until WireFormatNano.parseUnknownField returns false, then
            // returns this message as filled so far.
            while (true) {
                // A tag packs the field number and wire type as (field << 3) | type: 8 is field 1
                // as a varint, 18 is field 2 and 26 is field 3, both length-delimited. readTag
                // returns 0 at the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // This break leaves only the switch and falls through to the return below;
                        // every continue restarts the outer loop to read the next tag.
                        break;
                    case 8:
                        // If field 1 appears more than once, each occurrence overwrites the last,
                        // so the final value read wins.
                        this.a = Integer.valueOf(input.readInt32());
                        continue;
                    case 18:
                        // Counts the consecutive field-2 entries starting with the one whose tag
                        // was just read, so the array is grown once for the whole run instead of
                        // once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries go after any already present, so a second run of field 2, or
                        // a second mergeFrom call, concatenates. Example: with two existing
                        // entries and a run of three, newArray has five slots; slots 0 and 1 are
                        // copied, slots 2 and 3 are filled in the loop, and slot 4 after it.
                        int index = this.b == null ? 0 : this.b.length;
                        e[] newArray = new e[(arrayLength + index)];
                        if (index != 0) {
                            System.arraycopy(this.b, 0, newArray, 0, index);
                        }
                        // Between two elements, input.readTag() reads and discards the tag that
                        // introduces the next one. The last slot is filled after the loop without
                        // that call, so the tag following it is left for the outer loop to read.
                        while (index < newArray.length - 1) {
                            newArray[index] = new e();
                            input.readMessage(newArray[index]);
                            input.readTag();
                            index++;
                        }
                        // This slot exists because arrayLength counts the current entry, which
                        // makes newArray at least one longer than the old array.
                        newArray[index] = new e();
                        input.readMessage(newArray[index]);
                        // The field is swapped in only after every element of the run has parsed;
                        // if readMessage throws part way, the previous array is left in place.
                        this.b = newArray;
                        continue;
                    case 26:
                        // Same count, copy and append scheme as field 2, applied to b_2 entries.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int index2 = this.c == null ? 0 : this.c.length;
                        b_2[] newArray2 = new b_2[(arrayLength2 + index2)];
                        if (index2 != 0) {
                            System.arraycopy(this.c, 0, newArray2, 0, index2);
                        }
                        while (index2 < newArray2.length - 1) {
                            newArray2[index2] = new b_2();
                            input.readMessage(newArray2[index2]);
                            input.readTag();
                            index2++;
                        }
                        newArray2[index2] = new b_2();
                        input.readMessage(newArray2[index2]);
                        this.c = newArray2;
                        continue;
                    // Any tag not listed goes to WireFormatNano.parseUnknownField. A false result
                    // ends parsing; a true result moves on to the next tag.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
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
            // compared through InternalNano.equals.
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without further checks.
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
            if (!InternalNano.equals(this.b, other.b)) {
                return false;
            }
            return InternalNano.equals(this.c, other.c);
        }

        @Override
        public final int hashCode() {
            // Starts from 17 * 31 = 527 plus the hash of the class name, then folds in each field
            // as result * 31 + fieldHash, with 0 for a null scalar. It covers the same three
            // fields that equals compares, so equal messages hash alike.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + InternalNano.hashCode(this.b);
            return (result * 31) + InternalNano.hashCode(this.c);
        }
    }

    /**
     * Message with an optional int32 (field 1), an optional string (field 2) and an optional
     * nested c (field 3); a_2 holds it as a repeated field.
     */
    final class e extends MessageNano {
        /**
         * Cache for the shared empty array behind a(), which a_2 uses as the initial value of its
         * field-2 array.
         */
        private static volatile e[] d;
        public Integer a = null;
        public String b = null;
        public c c = null;

        public e() {
            this.cachedSize = -1;
        }

        /**
         * Same lazy shared zero-length array as a_2.a(), locked on the same
         * InternalNano.LAZY_INIT_LOCK object.
         */
        public static e[] a() {
            if (d == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (d == null) {
                        d = new e[0];
                    }
                }
            }
            return d;
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 byte length of
                // the string, which can exceed its char count.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            // Field 3 is counted only when present, mirroring the null check in writeTo(output).
            if (this.c != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(3, this.c);
            }
            return size;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c != null) {
                output.writeMessage(3, this.c);
            }
            super.writeTo(output);
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.a = Integer.valueOf(input.readInt32());
                        continue;
                    case 18:
                        // Reads a length-delimited field and decodes its bytes as UTF-8 into a new
                        // String.
                        this.b = input.readString();
                        continue;
                    case 26:
                        // An existing c is kept and the incoming bytes are merged into it, so a
                        // second field-3 entry only changes the fields it carries instead of
                        // replacing the whole nested message.
                        if (this.c == null) {
                            this.c = new c();
                        }
                        input.readMessage(this.c);
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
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
            // Same 527-based fold as a_2.hashCode(), with a null field contributing 0; the nested
            // c contributes its own hashCode, which recurses into f and d.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            if (this.c != null) {
                i = this.c.hashCode();
            }
            return (result * 31) + i;
        }
    }

    /**
     * Message with a nested f (field 1), a nested d (field 2), an optional boolean (field 3) and
     * an optional string (field 4); e holds one, b_2 holds a repeated array.
     */
    final class c extends MessageNano {
        /**
         * Called e because d is the field-4 string; it caches the shared empty array that b_2 uses
         * for c_3.
         */
        private static volatile c[] e;
        public f a = null;
        public d b = null;
        public Boolean c = null;
        public String d = null;

        public c() {
            this.cachedSize = -1;
        }

        public static c[] a() {
            if (e == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (e == null) {
                        e = new c[0];
                    }
                }
            }
            return e;
        }

        /**
         * Fields 1 and 2 are nested messages; field 3 is a boolean, which adds a fixed 1 on top of
         * CodedOutputByteBufferNano.computeTagSize(3).
         */
        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                // Sizing a nested message recurses into f.computeSerializedSize(), which also
                // sizes its string array.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
            }
            if (this.c != null) {
                this.c.booleanValue();
                size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
            }
            if (this.d != null) {
                return size + CodedOutputByteBufferNano.computeStringSize(4, this.d);
            }
            return size;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeMessage(1, this.a);
            }
            if (this.b != null) {
                output.writeMessage(2, this.b);
            }
            if (this.c != null) {
                output.writeBool(3, this.c.booleanValue());
            }
            if (this.d != null) {
                output.writeString(4, this.d);
            }
            super.writeTo(output);
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // By (field << 3) | wire type: 10 is field 1 and 18 is field 2, both
                    // length-delimited; 24 is field 3 as a varint; 34 is field 4,
                    // length-delimited.
                    case 10:
                        // As with e's nested field, existing f and d instances are merged into,
                        // not replaced, when their field shows up again.
                        if (this.a == null) {
                            this.a = new f();
                        }
                        input.readMessage(this.a);
                        continue;
                    case 18:
                        if (this.b == null) {
                            this.b = new d();
                        }
                        input.readMessage(this.b);
                        continue;
                    case 24:
                        // readBool reads a varint and treats any nonzero value as true.
                        this.c = Boolean.valueOf(input.readBool());
                        continue;
                    case 34:
                        this.d = input.readString();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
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
            // Folds a, b and c into the 527-based hash; d is added last through i, which stays 0
            // when d is null.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            int i2 = ((result * 31) + (this.c == null ? 0 : this.c.hashCode())) * 31;
            if (this.d != null) {
                i = this.d.hashCode();
            }
            return i2 + i;
        }
    }

    /**
     * Message with an optional int32 (field 1), an optional string (field 2), repeated c entries
     * (field 3), an optional boolean (field 4) and an optional nested d (field 5).
     */
    final class b_2 extends MessageNano {
        private static volatile b_2[] f;
        public Integer a = null;
        public String b = null;
        /**
         * Repeated c messages under field 3, starting as the shared empty array from c.a().
         */
        public c[] c_3 = c.a();
        /**
         * The field is d of type Boolean, while field e has the type d; the names do not line up
         * with the types.
         */
        public Boolean d = null;
        public d e = null;

        public b_2() {
            this.cachedSize = -1;
        }

        public static b_2[] a() {
            if (f == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (f == null) {
                        f = new b_2[0];
                    }
                }
            }
            return f;
        }

        @Override
        protected final int computeSerializedSize() {
            // Field 4 is a boolean and adds a fixed 1; field 3 counts only non-null entries, as in
            // writeTo(output).
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c_3 != null && this.c_3.length > 0) {
                for (int i = 0; i < this.c_3.length; i++) {
                    c element = this.c_3[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (this.d != null) {
                this.d.booleanValue();
                size += CodedOutputByteBufferNano.computeTagSize(4) + 1;
            }
            if (this.e != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, this.e);
            }
            return size;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c_3 != null && this.c_3.length > 0) {
                for (int i = 0; i < this.c_3.length; i++) {
                    c element = this.c_3[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.d != null) {
                output.writeBool(4, this.d.booleanValue());
            }
            if (this.e != null) {
                output.writeMessage(5, this.e);
            }
            super.writeTo(output);
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.a = Integer.valueOf(input.readInt32());
                        continue;
                    case 18:
                        this.b = input.readString();
                        continue;
                    case 26:
                        // Tag 26 is field 3, length-delimited; the run of c entries is counted,
                        // copied after any existing ones and filled as in a_2's repeated fields.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int index = this.c_3 == null ? 0 : this.c_3.length;
                        c[] newArray = new c[(arrayLength + index)];
                        if (index != 0) {
                            System.arraycopy(this.c_3, 0, newArray, 0, index);
                        }
                        while (index < newArray.length - 1) {
                            newArray[index] = new c();
                            input.readMessage(newArray[index]);
                            // Reads and drops the tag that introduces the next c of the same run,
                            // which getRepeatedFieldArrayLength has already counted.
                            input.readTag();
                            index++;
                        }
                        newArray[index] = new c();
                        input.readMessage(newArray[index]);
                        // Assigned only once the whole run has parsed, so a failure part way keeps
                        // the previous c_3 array.
                        this.c_3 = newArray;
                        continue;
                    case 32:
                        // Tag 32 is field 4 as a varint; any nonzero value reads as true.
                        this.d = Boolean.valueOf(input.readBool());
                        continue;
                    case 42:
                        // Tag 42 is field 5, length-delimited; an existing d is merged into rather
                        // than replaced.
                        if (this.e == null) {
                            this.e = new d();
                        }
                        input.readMessage(this.e);
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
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
            if (!InternalNano.equals(this.c_3, other.c_3)) {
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
            // Folds a and b into the 527-based hash; c_3, d and e follow, each multiplied through
            // by 31 in turn.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.hashCode())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            // Uses InternalNano.hashCode for the array so the hash agrees with the
            // InternalNano.equals comparison in equals.
            int i2 = ((((result * 31) + InternalNano.hashCode(this.c_3)) * 31) + (this.d == null ? 0 : this.d.hashCode())) * 31;
            if (this.e != null) {
                i = this.e.hashCode();
            }
            return i2 + i;
        }
    }

    /**
     * Leaf message: an int32 that mergeFrom accepts only in the range 0 to 4 (field 1), a boolean
     * (field 2) and three strings (fields 3 to 5). Unlike a_2, e, c and b_2 it has no shared
     * empty-array cache or a() method.
     */
    final class d extends MessageNano {
        /**
         * Has no initializer, but as an object field it still starts null, meaning not set, like
         * the fields that assign null.
         */
        public Integer a;
        public Boolean b = null;
        public String c = null;
        public String d = null;
        public String e = null;

        public d() {
            this.cachedSize = -1;
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                this.b.booleanValue();
                // A boolean value is a one-byte varint, so the field costs its tag size plus 1.
                size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
            }
            if (this.e != null) {
                return size + CodedOutputByteBufferNano.computeStringSize(5, this.e);
            }
            return size;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeBool(2, this.b.booleanValue());
            }
            if (this.c != null) {
                output.writeString(3, this.c);
            }
            if (this.d != null) {
                output.writeString(4, this.d);
            }
            if (this.e != null) {
                output.writeString(5, this.e);
            }
            super.writeTo(output);
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        // Only 0 to 4 are stored. Any other value is read and dropped without
                        // going to parseUnknownField, so a keeps its previous value and
                        // writeTo(output) does not write the number back. Example: reading 7 into
                        // a fresh d leaves a null.
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.a = Integer.valueOf(value);
                                // Inside the inner switch, continue still targets the enclosing
                                // while loop, so both the stored and the dropped case go on to
                                // read the next tag.
                                continue;
                            default:
                                continue;
                        }
                    case 16:
                        // Tag 16 is field 2 as a varint, read as a boolean; tags 26, 34 and 42 are
                        // the three string fields 3, 4 and 5.
                        this.b = Boolean.valueOf(input.readBool());
                        continue;
                    case 26:
                        this.c = input.readString();
                        continue;
                    case 34:
                        this.d = input.readString();
                        continue;
                    case 42:
                        this.e = input.readString();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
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
            // Uses a.intValue() where other types call hashCode(); for an Integer the two give the
            // same number, so the fold matches the other messages.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.intValue())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            int i2 = ((((result * 31) + (this.c == null ? 0 : this.c.hashCode())) * 31) + (this.d == null ? 0 : this.d.hashCode())) * 31;
            if (this.e != null) {
                i = this.e.hashCode();
            }
            return i2 + i;
        }
    }

    /**
     * Leaf message: an int32 that mergeFrom accepts only in the range 0 to 6 (field 1), a string
     * (field 2), a boolean (field 3) and a repeated string (field 4). c holds it as its field 1.
     */
    final class f extends MessageNano {
        /**
         * Starts null without an initializer, the same as the fields that assign null explicitly.
         */
        public Integer a;
        public String b = null;
        public Boolean c = null;
        /**
         * Starts as WireFormatNano.EMPTY_STRING_ARRAY rather than null; d is only ever replaced by
         * a new array, not written into.
         */
        public String[] d = WireFormatNano.EMPTY_STRING_ARRAY;

        public f() {
            this.cachedSize = -1;
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null) {
                this.c.booleanValue();
                size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
            }
            // A null or empty array adds nothing, matching writeTo(output), which writes no
            // field-4 entries in that case.
            if (this.d == null || this.d.length <= 0) {
                return size;
            }
            // Each non-null string adds computeStringSizeNoTag(element) plus 1. For example, an
            // array of three entries with one null adds 2 on top of the two computeStringSizeNoTag
            // results.
            int dataCount = 0;
            int totalDataSize = 0;
            for (String element : this.d) {
                if (element != null) {
                    dataCount++;
                    totalDataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // The dataCount term is one tag byte per string: field 4 with wire type 2 gives tag (4
            // << 3) | 2 = 34, which fits in a single varint byte. computeStringSizeNoTag already
            // includes each string's length prefix.
            return (size + totalDataSize) + (dataCount * 1);
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c != null) {
                output.writeBool(3, this.c.booleanValue());
            }
            if (this.d != null && this.d.length > 0) {
                // Null entries are skipped, matching the count in computeSerializedSize().
                for (String element : this.d) {
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        // Only 0 to 6 are stored; any other value is read and discarded, leaving a
                        // as it was, as in d.mergeFrom.
                        int value = input.readInt32();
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
                        this.b = input.readString();
                        continue;
                    case 24:
                        this.c = Boolean.valueOf(input.readBool());
                        continue;
                    case 34:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // Same append scheme as the message arrays, but each slot takes readString
                        // directly, with no message object to create and merge into.
                        int index = this.d == null ? 0 : this.d.length;
                        String[] newArray = new String[(arrayLength + index)];
                        if (index != 0) {
                            System.arraycopy(this.d, 0, newArray, 0, index);
                        }
                        while (index < newArray.length - 1) {
                            newArray[index] = input.readString();
                            // Drops the tag of the next string in the run, which
                            // getRepeatedFieldArrayLength has already counted.
                            input.readTag();
                            index++;
                        }
                        newArray[index] = input.readString();
                        // The merged array replaces d only after the last string of the run is
                        // read.
                        this.d = newArray;
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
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
            // The string array is compared through InternalNano.equals, the counterpart of the
            // InternalNano.hashCode that hashCode uses for d.
            return InternalNano.equals(this.d, other.d);
        }

        @Override
        public final int hashCode() {
            // Folds a, b and c into the 527-based hash, then the string array through
            // InternalNano.hashCode, the same fields that equals compares.
            int result = ((((getClass().getName().hashCode() + 527) * 31) + (this.a == null ? 0 : this.a.intValue())) * 31) + (this.b == null ? 0 : this.b.hashCode());
            return (((result * 31) + (this.c == null ? 0 : this.c.hashCode())) * 31) + InternalNano.hashCode(this.d);
        }
    }
}
