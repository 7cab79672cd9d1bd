/*
 * Model for one operation: an integer id plus code, tag and attributes strings, with value
 * equality and hashing over all four.
 */
package model;

import java.util.Objects;

/**
 * 操作实体类(model)
 */
public final class OperationModel {

    public int id;

    public String code;

    public String tag;

    public String attributes;

    // 默认值掩码: 1 -> id 为 0, 2 -> code 为 null, 4 -> tag 为 null, 8 -> attributes 为 ""
    public OperationModel(int id, String code, String tag, String attributes, int defaults) {
        // Bits left clear keep the argument: mask 8 with (5, "a", "b", "c") gives id 5, code "a",
        // tag "b" and attributes "".
        this.id = (defaults & 1) != 0 ? 0 : id;
        this.code = (defaults & 2) != 0 ? null : code;
        this.tag = (defaults & 4) != 0 ? null : tag;
        this.attributes = (defaults & 8) != 0 ? "" : attributes;
    }

    public OperationModel() {
        // Mask 15 sets all four bits, so id is 0, code and tag are null and attributes is "".
        this(0, null, null, null, 15);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OperationModel)) return false;

        OperationModel that = (OperationModel) other;

        // id compares by value, the strings null-safely.
        return id == that.id &&
                Objects.equals(code, that.code) &&
                Objects.equals(tag, that.tag)&&
                Objects.equals(attributes, that.attributes);
    }

    @Override
    public int hashCode() {
        // Nested 31-multiplier hash over id, code, tag and attributes with null as 0; the default
        // instance hashes to 0, since "" hashes to 0.
        int result = id * 31;
        result = (result + (code != null ? code.hashCode() : 0)) * 31;
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        return result + (attributes != null ? attributes.hashCode() : 0);
    }

    @Override
    public String toString() {
        //noinspection HardCodedStringLiteral
        return "OperationModel(id=" + id + ", code=" + code + ", tag=" + tag + ", attributes=" + attributes + ')';
    }
}
