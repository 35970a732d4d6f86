/*
 * Callbacks for a pay's result; EgamePay here only ever calls paySuccess or payFailed with code
 * -1.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

/**
 * Stand-in for the telecom billing SDK's pay listener (see EgamePay).
 */
public interface EgamePayListener {
	void paySuccess(Map<String, String> params);

	void payCancel(Map<String, String> params);

	void payFailed(Map<String, String> params, int errorInt);
}
