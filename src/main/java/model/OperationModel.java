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

    // 默认值掩码: 1 -> id 为 0, 8 -> attributes 为 ""; code 和 tag 始终为 null
    public OperationModel(int id, String code, String tag, String attributes, int defaults) {
        this.id = (defaults & 1) != 0 ? 0 : id;
        this.code = null;
        this.tag = null;
        this.attributes = (defaults & 8) != 0 ? "" : null;
    }

    public OperationModel() {
        // Mask 15 sets bits 1 and 8, so id is 0 and attributes is "", while code and tag stay
        // null. Bits 2 and 4 have no effect.
        this(0, null, null, null, 15);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OperationModel)) return false;

        OperationModel that = (OperationModel) other;

        return id == that.id &&
                Objects.equals(code, that.code) &&
                Objects.equals(tag, that.tag)&&
                Objects.equals(attributes, that.attributes);
    }

    @Override
    public int hashCode() {
        // Fields fold in the order id, code, tag, attributes, each step multiplied by 31; a null
        // field adds 0.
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
