/*
 * Runs an argument list as a child process and returns its error lines, then its output lines,
 * each preceded by a newline. An IOException returns "CritERROR!!!" instead. The call blocks until
 * the process exits.
 */
package com.galroria.rootchecker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShellCommandRunner {
	public ShellCommandRunner() {
	}

	public String run(String[] arguments) {
		// An empty array throws here, before any process starts.
		System.out.println("\n###executing: " + arguments[0] + "###");
		String result = "";
		try {
			ProcessBuilder processBuilder = new ProcessBuilder(arguments);
			Process process = processBuilder.start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			BufferedReader errorReader = new BufferedReader(
					new InputStreamReader(process.getErrorStream()));
			try {
				// An interrupt is only logged; reading still goes ahead.
				process.waitFor();
			} catch (InterruptedException ex) {
				Logger.getLogger(ShellCommandRunner.class.getName()).log(
						Level.SEVERE, null, ex);
			}
			// Error output first, then each output line followed by any further error lines
			String line;
			while ((line = errorReader.readLine()) != null) {
				result += "\n" + line;
			}
			while ((line = reader.readLine()) != null) {
				// Output lines app and data give "\napp\ndata", with no trailing newline.
				result += "\n" + line;
				while ((line = errorReader.readLine()) != null) {
					result += "\n" + line;
				}
			}
			process.destroy();
		} catch (IOException ex) {
			System.out
					.println("Problem while executing in Shell.sendShellCommand() Received "
							+ result);
			result = "CritERROR!!!";
		}
		return result;
	}
}
