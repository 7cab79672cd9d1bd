/*
 * Response model pairing a token with a list of OperationModel, with value equality over both
 * fields.
 */
package model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 问候, 响应实体类(model)
 */
public final class GreetingModel {

    public String token;

    public List<OperationModel> operationList;

    // 默认值掩码: 1 -> token 为 "", 2 -> operationList 为空列表; 传入的值不被使用
    public GreetingModel(String token, List<OperationModel> operationList, int defaults) {
        // A clear bit leaves the field null, never the argument, so mask 0 yields two nulls.
        this.token = (defaults & 1) != 0 ? "" : null;
        this.operationList = (defaults & 2) != 0 ? new ArrayList<>() : null;
    }

    /**
     * 构造.
     */
    public GreetingModel() {
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GreetingModel)) return false;

        GreetingModel that = (GreetingModel) other;

        return Objects.equals(token, that.token) &&
                Objects.equals(operationList, that.operationList);
    }

    @Override
    public int hashCode() {
        int result = (token != null ? token.hashCode() : 0) * 31;
        // Null fields count as 0; e.g. a null token with an empty list gives 0*31 + 1 = 1, since
        // an empty list hashes to 1.
        return result + (operationList != null ? operationList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GreetingModel(token=" + token + ", operationList=" + operationList + ')';
    }
}
