#!/usr/bin/env python3
"""Finds the app files that compile: compiles src/main/java (+ stubs, + aapt's R) with javac, drops
every file that has an error, and repeats until what is left compiles. Writes the dropped files into
pom.xml between the BEGIN/END not-yet-compiling markers, so Maven compiles exactly the rest.
Run after `mvn -q generate-sources` (needs target/classes and target/generated-sources/r):
    python3 build/compile-set.py
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = "src/main/java/"
ALWAYS_OUT = {SRC + p + "/R.java" for p in ("com/dorbetor", "com/yy/somepop", "com/android/billingclient")}


def java_files(top):
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith(".java"):
                yield os.path.join(d, f)


def classpath():
    out = os.path.join(tempfile.gettempdir(), "dorbetor-cp.txt")
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=test",
                    "-Dmdep.outputFile=" + out], check=True, stdout=subprocess.DEVNULL)
    return open(out).read().strip() + os.pathsep + os.path.join(ROOT, "target", "classes")


def main():
    app = sorted(f for f in java_files(SRC) if f not in ALWAYS_OUT and not re.search(r"/R\.\d+\.java$", f))
    extra = [f for top in ("stubs/databinding", "stubs/libs", "stubs/sdk", "target/generated-sources/r")
             if os.path.isdir(top) for f in java_files(top)]
    cp = classpath()
    out = set()
    with tempfile.TemporaryDirectory() as tmp:
        while True:
            files = [f for f in app if f not in out] + extra
            lst = os.path.join(tmp, "files.txt")
            open(lst, "w").write("\n".join(files))
            r = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                                "--release", "17", "-implicit:none", "-cp", cp, "-d", os.path.join(tmp, "c"),
                                "@" + lst], capture_output=True, text=True)
            bad = {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", r.stderr, re.M)}
            if r.returncode == 0:
                break
            stray = bad - set(app)
            if os.environ.get("DROP_STUBS"):  # diagnosis only: let stand-ins drop too
                app += sorted(stray)
                extra = [f for f in extra if f not in stray]
                stray = set()
            if stray or not bad:
                sys.exit("errors outside the app's own files: " + " ".join(sorted(stray)) + "\n" + r.stderr[-3000:])
            out |= bad
            print(f"{len(bad)} more files with errors; {len(app) - len(out)} left", file=sys.stderr)
    open(os.path.join(tempfile.gettempdir(), "dorbetor-out.txt"), "w").write("\n".join(sorted(out)))
    if os.environ.get("DROP_STUBS"):
        return
    pom = open("pom.xml").read()
    lines = "".join(f"                <exclude>{f[len(SRC):]}</exclude>\n" for f in sorted(out))
    pom = re.sub(r"(<!-- BEGIN not-yet-compiling[^\n]*\n).*?( *<!-- END not-yet-compiling -->)",
                 lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(f"compiles: {len(app) - len(out)} of {len(app)} files; left out: {len(out)}")


if __name__ == "__main__":
    main()
